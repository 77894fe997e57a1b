/*
 * Shows inventory slots in a RecyclerView and turns touches on a slot into selection or a
 * hold-to-use request. onBindViewHolder passes each InvItems from the caller's list to
 * ViewHolder.bind. bind sets the highlight, the icon (a ready bitmap or one drawn through Useful),
 * the count and a lock mask for slots past positionWithBlocked, then attaches a fresh
 * ItemTouchListener. The listener times each press: a quick tap or a drag fires onItemClick, while
 * a hold of about a second animates a fill and sends code 19 to the server, rate-limited by a
 * timestamp kept on UILayoutUsersInventory. Redraws go through safeNotifyItemChanged, and
 * setCheckOnlyElement clears every highlight except one.
 */
package com.welreren.game.adapters;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.game.ui.Useful;
import com.welreren.game.ui.inventory.GUIUsersInventory;
import com.welreren.game.ui.inventory.UILayoutUsersInventory;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import welreren.online.databinding.InventoryItemsItemBinding;
import welreren.online.network.InvItems;

/**
 * The adapter keeps the caller's list by reference, so getItemCount and binding follow whatever
 * that list holds when RecyclerView asks.
 */
public final class InventoryItemsAdapter
        extends RecyclerView.Adapter<InventoryItemsAdapter.ViewHolder> {

    /**
     * Called from ItemTouchListener with the touched item and the holder's layout position at the
     * moment of the touch.
     */
    public interface OnItemsClickListener {
        void onItemClick(InvItems item, int position);
    }
    private final GUIUsersInventory mainRoot;
    private final List<InvItems> itemsList;
    private final OnItemsClickListener itemsClickListener;
    private final UILayoutUsersInventory thisRoot;
    /**
     * Last unlocked index: slots whose layout position is greater get the lock mask, so with 9
     * here positions 10 and up are masked.
     */
    private final int positionWithBlocked;
    /**
     * Set on attach and cleared on detach; while it is null, safeNotifyItemChanged notifies at
     * once instead of posting.
     */
    private RecyclerView attachedRecyclerView;

    public InventoryItemsAdapter(GUIUsersInventory mainRoot,
                                 List<InvItems> itemsList,
                                 OnItemsClickListener itemsClickListener,
                                 UILayoutUsersInventory thisRoot,
                                 int positionWithBlocked) {
        this.mainRoot = mainRoot;
        this.itemsList = itemsList;
        this.itemsClickListener = itemsClickListener;
        this.thisRoot = thisRoot;
        this.positionWithBlocked = positionWithBlocked;
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Only clears the field when the detaching view is the one recorded, so a later attachment
        // to another RecyclerView is kept.
        if (attachedRecyclerView == recyclerView) {
            attachedRecyclerView = null;
        }
    }

    /**
     * Used for every redraw in this class, including from touch handling that can fire during a
     * scroll; any exception from the notify is swallowed.
     */
    public void safeNotifyItemChanged(int position) {
        RecyclerView rv = attachedRecyclerView;
        // RecyclerView rejects change notifications while it computes layout, so in that case and
        // while scrolling the notify is posted to run after the current pass.
        if (rv != null && (rv.isComputingLayout() || rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)) {
            rv.post(() -> {
                try {
                    this.notifyItemChanged(position);
                } catch (Exception e) {
                    // Игнорируем попытку изменить элемент, которого нет
                }
            });
            return;
        }
        try {
            this.notifyItemChanged(position);
        } catch (Exception e) {
            // Игнорируем попытку изменить элемент, которого нет
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InventoryItemsItemBinding binding =
                InventoryItemsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes itemsList directly, so the list must not shrink between getItemCount
        // and binding.
        holder.bind(itemsList.get(position), itemsClickListener, mainRoot);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final InventoryItemsItemBinding binding;

        public ViewHolder(@NonNull InventoryItemsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // сам OnTouch, без ClickListener
        public void bind(final InvItems item,
                         final OnItemsClickListener listener,
                         final GUIUsersInventory mainRoot) {

            /* подсветка активного слота */
            if (item.getCheck()) {
                // Every view state is set in both branches because holders are reused for other
                // items, and a skipped branch would leave the previous slot's look behind.
                binding.invItemActiveBg.setVisibility(View.VISIBLE);
            } else {
                binding.invItemActiveBg.setVisibility(View.GONE);
            }

            /* заполнение слота */
            if (item.getItemsValue() == 0) {
                // A count of 0 marks an empty slot: the number is hidden, the icon is cleared and
                // the aura background is shown instead.
                binding.invValueItems.setVisibility(View.GONE);
                binding.invItemItemsIcon.setImageBitmap(null);
                binding.bgItemsAura.setVisibility(View.VISIBLE);
            } else {
                binding.invValueItems.setVisibility(View.VISIBLE);
                binding.bgItemsAura.setVisibility(View.GONE);

                int itemsId = item.getId();
                Useful useful = new Useful();
                // The layout position is added to the item id when plates are rendered, so equal
                // plate ids in different slots are passed different values.
                int layoutPosition = getLayoutPosition();

                // A bitmap already stored on the item is used as-is; only items without one are
                // drawn through Useful.
                if (item.getThisBitmap() != null) {
                    binding.invItemItemsIcon.setAlpha(1.0f);
                    binding.invItemItemsIcon.setImageBitmap(item.getThisBitmap());
                    binding.invItemItemsIcon.setScaleX(-1f); //todo костыль на переворот изображения
                } else {
                    // Ids 81, 82 and 83 use background types 2, 3 and 4; the default of 4 covers
                    // 83.
                    if (itemsId >= 81 && itemsId <= 83) {
                        String oldItemsName = item.getTextIfException();
                        String[] splitsText;
                        String changesForNames = "";
                        String changesForModel = oldItemsName;
                        int typeOfBackground = 4; // 83
                        if (itemsId == 81) typeOfBackground = 2;
                        if (itemsId == 82) typeOfBackground = 3;

                        if (itemsId == 83) {
                            // For id 83 the name "AB - XY" gives the model "AB" from the part
                            // before " -" and the names "XY" from the part after "- "; with no
                            // separator the model is the whole name and the names stay empty.
                            splitsText = oldItemsName.split(" -");
                            String[] splitsTextNames = oldItemsName.split("- ");
                            if (splitsText.length > 0) changesForModel = splitsText[0];
                            if (splitsTextNames.length > 1) changesForNames = splitsTextNames[1];
                        }

                        useful.renderPlate(mainRoot.getMainContext(),
                                typeOfBackground,
                                itemsId + layoutPosition,
                                changesForModel,
                                changesForNames,
                                binding.invItemItemsIcon,
                                item);

                    } else if (itemsId == 59) {
                        String oldItemsName = item.getTextIfException();
                        String changesForNames = "";
                        String changesForModel = oldItemsName;
                        // For id 59 both parts come from the same " -" split, so "AB - XY" gives
                        // the model "AB" and the names " XY" with its leading space.
                        String[] splitsText = oldItemsName.split(" -");
                        if (splitsText.length > 0) changesForModel = splitsText[0];
                        if (splitsText.length > 1) changesForNames = splitsText[1];

                        useful.renderPlate(mainRoot.getMainContext(),
                                1,
                                itemsId + layoutPosition,
                                changesForModel,
                                changesForNames,
                                binding.invItemItemsIcon,
                                item);

                    } else if (itemsId == 134) {
                        // Id 134 differs from the default branch only in passing 2 and 1 instead
                        // of 0 and 0; both pass the item's x, y, z, zoom and shift values and the
                        // item itself.
                        useful.renderItem(mainRoot.getMainContext(),
                                2,
                                itemsId,
                                item.getModelid(),
                                1,
                                binding.invItemItemsIcon,
                                item.getX(),
                                item.getY(),
                                item.getZ(),
                                item.getZoom(),
                                item.getShiftX(),
                                item.getShiftY(),
                                item.getShiftZ(),
                                item);

                    } else {
                        useful.renderItem(mainRoot.getMainContext(),
                                0,
                                itemsId,
                                item.getModelid(),
                                0,
                                binding.invItemItemsIcon,
                                item.getX(),
                                item.getY(),
                                item.getZ(),
                                item.getZoom(),
                                item.getShiftX(),
                                item.getShiftY(),
                                item.getShiftZ(),
                                item);
                    }
                }

                // The count text is set only for filled slots; for empty ones it is hidden
                // instead.
                binding.invValueItems.setText(String.valueOf(item.getItemsValue()));
            }

            /* блокировка слотов */
            // Layout position, not the bind argument, decides locking, so the mask follows the
            // slot's current place in the list.
            if (getLayoutPosition() > positionWithBlocked) {
                binding.bgMask.setVisibility(View.VISIBLE);
                // A locked empty slot shows the lock icon and text over the mask, while a locked
                // filled slot shows only the mask.
                if (item.getItemsValue() == 0) {
                    binding.iconIfNoActive.setVisibility(View.VISIBLE);
                    binding.textIfNotActual.setVisibility(View.VISIBLE);
                } else {
                    binding.iconIfNoActive.setVisibility(View.GONE);
                    binding.textIfNotActual.setVisibility(View.GONE);
                }
            } else {
                binding.bgMask.setVisibility(View.GONE);
                binding.iconIfNoActive.setVisibility(View.GONE);
                binding.textIfNotActual.setVisibility(View.GONE);
            }


            /* ===== единый OnTouch ===== */
            binding.getRoot().setOnTouchListener(
                    new ItemTouchListener(this, item, listener, mainRoot, InventoryItemsAdapter.this));
        }
    }

    /**
     * One listener is created per bind, so its timing fields, lastFillMargin and isStopUsed start
     * fresh each time a slot is rebound.
     */
    private static class ItemTouchListener implements View.OnTouchListener {
        private final ViewHolder holder;
        private final InvItems item;
        private final OnItemsClickListener clickListener;
        private final GUIUsersInventory mainRoot;
        private final InventoryItemsAdapter adapter;
        /**
         * A Handler made with no arguments binds to the looper of the constructing thread, here
         * the one running bind, so the fill updates posted by the worker thread run there.
         */
        private final Handler handler = new Handler();
        /**
         * lastFillMargin starts at 500 so ACTION_MOVE cannot trigger use before a fill has run;
         * the fill thread overwrites it with the top margin after each 5-pixel step.
         */
        private volatile int lastFillMargin = 500;
        private int motionXStart, motionYStart, motionXEnd, motionYEnd;
        private long startTime;
        /**
         * Once ACTION_MOVE triggers a use, this flag blocks both another move-triggered use and
         * the use path in ACTION_UP for this listener.
         */
        private boolean isStopUsed;
        /**
         * The stop flag of the worker started by the last press, kept across touch events so that
         * release, cancel and a move-triggered use stop that worker.
         */
        private AtomicBoolean isStopThread = new AtomicBoolean();

        ItemTouchListener(ViewHolder holder, InvItems item,
                          OnItemsClickListener listener, GUIUsersInventory mainRoot,
                          InventoryItemsAdapter adapter) {
            this.holder = holder;
            this.item = item;
            this.clickListener = listener;
            this.mainRoot = mainRoot;
            this.adapter = adapter;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int height = holder.binding.getRoot().getHeight();
            // The fill moves 5 pixels per step over height / 5 steps; for a 100-pixel slot that is
            // 20 steps with a 1000 / 20 = 50 ms sleep, about one second in all, matching the 1000
            // ms hold checked on release.
            final int stepCount = height / 5;

            // A local wrapper class lets the worker lambda change a value that a lambda could not
            // reassign as a plain local; a new one is made on every onTouch call.
            class MutableInt { int value; }
            final MutableInt topMargin = new MutableInt();
            topMargin.value = height;
            final long sleep = 1000 / stepCount;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    motionXStart = (int) event.getX();
                    motionYStart = (int) event.getY();
                    startTime = System.currentTimeMillis();
                    holder.binding.testBottomFill.setVisibility(View.VISIBLE);
                    ViewGroup.MarginLayoutParams layoutParams =
                            (ViewGroup.MarginLayoutParams) holder.binding.testBottomFill.getLayoutParams();
                    // The fill starts with a top margin equal to the slot height, and the worker
                    // lowers that margin toward 0.
                    layoutParams.topMargin = topMargin.value;
                    holder.binding.testBottomFill.setLayoutParams(layoutParams);

                    // Empty slots show the fill view on press, but no worker is started, so it
                    // never moves.
                    if (item.getItemsValue() != 0) {
                        final AtomicBoolean stop = isStopThread = new AtomicBoolean();
                        new Thread(() -> {
                            while (topMargin.value > 0 && !stop.get()) {
                                topMargin.value -= 5;
                                lastFillMargin = topMargin.value;
                                try { Thread.sleep(sleep); } catch (InterruptedException ignored) {}
                                // The layout change is posted because views may only be changed on
                                // the thread that owns them, not from the worker.
                                handler.post(() -> {
                                    layoutParams.topMargin = topMargin.value;
                                    holder.binding.testBottomFill.setLayoutParams(layoutParams);
                                });
                            }
                        }).start();
                    }
                    return true;

                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture hides the fill without selecting or using the item.
                    holder.binding.testBottomFill.setVisibility(View.GONE);
                    isStopThread.set(true);
                    return true;

                case MotionEvent.ACTION_UP:
                    motionXEnd = (int) event.getX();
                    motionYEnd = (int) event.getY();

                    /* ---------- tap для перетаскивания ---------- */
                    int movedX = Math.abs(motionXStart - motionXEnd);
                    int movedY = Math.abs(motionYStart - motionYEnd);
                    long clickDur = System.currentTimeMillis() - startTime;
                    // A release counts as a click when the finger moved more than a third of the
                    // slot height on either axis or was held under 300 ms; for a 90-pixel slot
                    // that is more than 30 pixels, or a quick tap.
                    if (movedX > height / 3 || movedY > height / 3 || clickDur < 300) {
                        clickListener.onItemClick(item, holder.getLayoutPosition());
                        item.setCheck(true);
                    }

                    holder.binding.testBottomFill.setVisibility(View.GONE);
                    isStopThread.set(true);

                    /* ---------- используем вещь ---------- */
                    if (item.getItemsValue() != 0 && !isStopUsed) {
                        long currentTime = System.currentTimeMillis();
                        long oldTime = adapter.thisRoot.getOldTimeWithMigrateAndUsed();
                        if (clickDur >= 1000) {
                            if (oldTime == 0 || currentTime - oldTime > 1200) {
                                adapter.thisRoot.setOldTimeWithMigrateAndUsed(currentTime);
                                // Time and slot position are written to thisRoot before the
                                // request, so the next press measures its 1200 ms gap from this
                                // one.
                                adapter.thisRoot.setIntermediateOldPositionInInvIfUsed(holder.getLayoutPosition());
                                mainRoot.sendIdAndPositionToServer(19, item.getId(), holder.getLayoutPosition());
                            }
                        }
                    }

                    // Redraws the slot so the highlight set on the item, or any other change,
                    // shows after the gesture ends.
                    adapter.safeNotifyItemChanged(holder.getLayoutPosition());
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // A move while the worker has already recorded a margin under 5, meaning the
                    // fill is done and the finger is still down, selects the item and tries a use
                    // once.
                    if (lastFillMargin < 5 && !isStopUsed) {
                        isStopUsed = true;
                        isStopThread.set(true);

                        clickListener.onItemClick(item, holder.getLayoutPosition());
                        item.setCheck(true);

                        long currentTime = System.currentTimeMillis();
                        long oldTime = adapter.thisRoot.getOldTimeWithMigrateAndUsed();
                        // This check shares the timestamp with the release path, so a use from
                        // either path blocks the other for 1200 ms.
                        if (oldTime == 0 || currentTime - oldTime > 1200) {
                            adapter.thisRoot.setOldTimeWithMigrateAndUsed(currentTime);
                            adapter.thisRoot.setIntermediateOldPositionInInvIfUsed(holder.getLayoutPosition());
                            mainRoot.sendIdAndPositionToServer(19, item.getId(), holder.getLayoutPosition());
                        }
                    }
                    return true;

                default:
                    // Other actions are left unhandled by returning false.
                    return false;
            }
        }
    }

    /**
     * Unchecks every other checked item and redraws each one; it never sets the check on
     * checkedPosition, and a position outside the list clears every item.
     */
    public void setCheckOnlyElement(int checkedPosition) {
        for (int i = 0; i < itemsList.size(); i++) {
            InvItems item = itemsList.get(i);
            if (item.getCheck() && i != checkedPosition) {
                item.setCheck(false);
                safeNotifyItemChanged(i);
            }
        }
    }
}
