/*
 * Subclasses Glide's RequestBuilder so that every option, transformation, listener, thumbnail and
 * load method calls the parent and casts the result back to GlideRequest. A chain such as
 * load(url).centerCrop().placeholder(id) therefore keeps this type to the end. The cast holds
 * because the parent returns either this builder or, when auto-cloning is on, a clone of it, and a
 * clone keeps the runtime class. New builders come from GlideRequests through the four-argument
 * constructor, while the two-argument one copies an existing builder under a new result type. No
 * state is added beyond what RequestBuilder already holds.
 */
package welreren.online.network;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * The request builder that will be used to build a request to load resources into {@link android.widget.ImageView}s.
 * Every option method is overridden so that chained calls keep returning a {@code GlideRequest}.
 *
 * @param <TranscodeType> The type of resource that this builder will attempt to decode and transcode the
 *                        loaded resource into.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  // Copies model, options and listeners from other while switching the result type to
  // transcodeClass; getDownloadOnlyRequest relies on this to turn any builder into a File request.
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  // Starts an empty builder tied to the given Glide instance and request manager; GlideRequests.as
  // calls this for every new request.
  GlideRequest(@NonNull Glide glide, RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass,
               @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  // Keeps this builder's model and settings but yields the cached source file instead of a decoded
  // image. DOWNLOAD_ONLY_OPTIONS is applied to the new copy, so this builder is left as it was.
  @NonNull
  protected GlideRequest<File> getDownloadOnlyRequest() {
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  // Scales the target size before decoding; for example, 0.5 with a 200 by 200 view loads about
  // 100 by 100. The parent rejects values below 0 or above 1.
  @NonNull
  public GlideRequest<TranscodeType> sizeMultiplier(float value) {
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
  }

  @NonNull
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @NonNull
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  // When true, the request fails instead of going to the source if both the memory and disk caches
  // miss.
  @NonNull
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  // Chooses which of the source data and the decoded result are written to and read from the disk
  // cache.
  @NonNull
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @NonNull
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @NonNull
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @NonNull
  public GlideRequest<TranscodeType> placeholder(int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  // A fallback is shown when the model is null, and error covers failed loads; if no fallback is
  // set, a null model shows the error image instead.
  @NonNull
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @NonNull
  public GlideRequest<TranscodeType> fallback(int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  @NonNull
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @NonNull
  public GlideRequest<TranscodeType> error(int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  @NonNull
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @NonNull
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

  // Loads at exactly width by height pixels instead of the target view's size; override(size) uses
  // the same value for both.
  @NonNull
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @NonNull
  public GlideRequest<TranscodeType> override(int size) {
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  // Adds this key to the cache key, so changing it makes earlier cached results miss.
  @NonNull
  public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  // Stores a typed decoder or encoder option; the value must be of the option's own type Y.
  @NonNull
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
    return (GlideRequest<TranscodeType>) super.set(option, y);
  }

  @NonNull
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> c) {
    return (GlideRequest<TranscodeType>) super.decode(c);
  }

  @NonNull
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  // Quality from 0 to 100, used when a Bitmap is re-encoded for the disk cache in the format set
  // by encodeFormat.
  @NonNull
  public GlideRequest<TranscodeType> encodeQuality(int quality) {
    return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  // Picks the video frame at this time, in microseconds, when the model is a video.
  @NonNull
  public GlideRequest<TranscodeType> frame(long value) {
    return (GlideRequest<TranscodeType>) super.frame(value);
  }

  @NonNull
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  @NonNull
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @NonNull
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @NonNull
  public GlideRequest<TranscodeType> timeout(int timeout) {
    return (GlideRequest<TranscodeType>) super.timeout(timeout);
  }

  // The optional variants skip decoded types that have no matching transformation, whereas the
  // plain forms make such a load fail.
  @NonNull
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @NonNull
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @NonNull
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @NonNull
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @NonNull
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @NonNull
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @NonNull
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @NonNull
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @NonNull
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transform) {
    return (GlideRequest<TranscodeType>) super.transform(transform);
  }

  // With more than one transformation, they are combined and run on the decoded Bitmap in the
  // order given.
  @SuppressWarnings({"unchecked", "varargs"})
  @Override
  @NonNull
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transforms) {
    return (GlideRequest<TranscodeType>) super.transform(transforms);
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  @Deprecated
  @NonNull
  public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transforms) {
    return (GlideRequest<TranscodeType>) super.transforms(transforms);
  }

  @NonNull
  public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transform) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transform);
  }

  // Registers a transformation for resource class Y, so one request can carry separate transforms
  // for Bitmap and for other decoded types.
  @NonNull
  public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> type,
                                                           @NonNull Transformation<Y> transform) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(type, transform);
  }

  @NonNull
  public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> type,
                                                   @NonNull Transformation<Y> transform) {
    return (GlideRequest<TranscodeType>) super.transform(type, transform);
  }

  // Clears the transformations set so far, including the view-based crop Glide would otherwise add
  // for ImageView targets.
  @NonNull
  public GlideRequest<TranscodeType> dontTransform() {
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @NonNull
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  // After lock, any later option change on this builder throws instead of applying.
  @NonNull
  public GlideRequest<TranscodeType> lock() {
    return (GlideRequest<TranscodeType>) super.lock();
  }

  // Makes each later option call work on a fresh copy; the casts in this class still accept that
  // copy because clones keep their class.
  @NonNull
  public GlideRequest<TranscodeType> autoClone() {
    return (GlideRequest<TranscodeType>) super.autoClone();
  }

  // Merges the given options into this builder; values set in other overwrite the ones already
  // here.
  @NonNull
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> other) {
    return (GlideRequest<TranscodeType>) super.apply(other);
  }

  @NonNull
  public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
    return (GlideRequest<TranscodeType>) super.transition(options);
  }

  // listener drops every listener added before and keeps only this one, and null clears them all;
  // addListener instead appends to the list.
  @NonNull
  public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  @NonNull
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  // Starts this full request when the primary load fails; the Object overload builds such a
  // request from a model, reusing this builder's settings.
  @NonNull
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
    return (GlideRequest<TranscodeType>) super.error(builder);
  }

  @NonNull
  public GlideRequest<TranscodeType> error(@Nullable Object o) {
    return (GlideRequest<TranscodeType>) super.error(o);
  }

  // Runs the given smaller request alongside the full one and shows its result until the full
  // result arrives.
  @NonNull
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> builder) {
    return (GlideRequest<TranscodeType>) super.thumbnail(builder);
  }

  // Declared final because @SafeVarargs is allowed only on methods that cannot be overridden.
  @SuppressWarnings({"unchecked", "varargs"})
  @SafeVarargs
  @Override
  @NonNull
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... builders) {
    return (GlideRequest<TranscodeType>) super.thumbnail(builders);
  }

  @NonNull
  public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> list) {
    return (GlideRequest<TranscodeType>) super.thumbnail(list);
  }

  // Loads this fraction of the full size as the thumbnail; for example, 0.25 gives a quarter-size
  // preview.
  @NonNull
  @Deprecated
  public GlideRequest<TranscodeType> thumbnail(float v) {
    return (GlideRequest<TranscodeType>) super.thumbnail(v);
  }

  // Sets the model to load; the typed overloads below narrow what the parent accepts, and the last
  // call wins.
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Object o) {
    return (GlideRequest<TranscodeType>) super.load(o);
  }

  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable String s) {
    return (GlideRequest<TranscodeType>) super.load(s);
  }

  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable @DrawableRes @RawRes Integer id) {
    return (GlideRequest<TranscodeType>) super.load(id);
  }

  @SuppressWarnings("deprecation")
  @Override
  @Deprecated
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  // Unless caching was set earlier on this builder, the parent turns off disk and memory caching
  // for byte-array models.
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
    return (GlideRequest<TranscodeType>) super.load(bytes);
  }

  // Copies options and listeners into a new builder; Object.clone keeps the runtime class, so the
  // cast matches.
  @NonNull
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
