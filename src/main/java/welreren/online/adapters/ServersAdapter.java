/*
 * Shows each Servers entry as a row with its name, online count and max online count, and passes
 * the tapped entry to OnServerChosenListener. The adapter holds the list by reference, and
 * setItems swaps it and redraws every row.
 */
package welreren.online.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;
import com.welreren.game.R;

import java.util.ArrayList;

import welreren.online.model.Servers;

public class ServersAdapter extends RecyclerView.Adapter<ServersAdapter.ServersViewHolder> {

    Context context;
    ArrayList<Servers> items;
    OnServerChosenListener listener;

    public interface OnServerChosenListener {
        void onServerChosen(Servers server);
    }

    public ServersAdapter(Context context, ArrayList<Servers> list, OnServerChosenListener listener) {
        this.context  = context;
        this.items    = list;
        this.listener = listener;
    }

    public void setItems(ArrayList<Servers> newList) {
        // A null list becomes an empty one so getItemCount never dereferences null;
        // notifyDataSetChanged rebinds every row because no finer change is known.
        items = newList != null ? newList : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ServersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.launcher_server_item, parent, false);
        return new ServersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServersViewHolder holder, int position) {
        final Servers s = items.get(position);
        holder.name.setText(s.getName());
        holder.online.setText(Integer.toString(s.getOnline()));
        // The max count is appended to a prefix string returned by getString.
        holder.onlineTotal.setText(Deobfuscator$libs$DirectProdRelease.getString(-6772431992550L) + s.getMaxOnline());

        // The lambda captures this bind's Servers, so a recycled holder reports the item it was
        // last bound to. With a null listener the tap does nothing.
        holder.chooseButton.setOnClickListener(v -> {
            if (listener != null) listener.onServerChosen(s);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ServersViewHolder extends RecyclerView.ViewHolder {
        FrameLayout card;
        FrameLayout chooseButton;
        TextView name, online, onlineTotal;

        /**
         * Looks up the row's views once per holder, so binding only sets text and listeners.
         */
        public ServersViewHolder(@NonNull View itemView) {
            super(itemView);
            card         = itemView.findViewById(R.id.launcherServerCard);
            chooseButton = itemView.findViewById(R.id.launcherServerChooseButton);
            name         = itemView.findViewById(R.id.launcherServerNameTV);
            online       = itemView.findViewById(R.id.launcherServerOnlineTV);
            onlineTotal  = itemView.findViewById(R.id.launcherServerOnlineTotalTV);
        }
    }
}
