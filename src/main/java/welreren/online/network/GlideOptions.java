/*
 * The request options type of this app's Glide API: GlideRequests keeps its defaults as
 * GlideOptions.
 */
package welreren.online.network;

import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
}
