/*
 * The animate calls only record work in four pending lists and prepare views, shifting them back
 * to their old position or hiding them. runPendingAnimations then starts removals at once. Moves
 * and changes begin after the remove duration, and additions after that plus the longer of the
 * move and change durations. Holders with a running animation sit in the four animation lists, and
 * isRunning checks all eight lists. endAnimation and endAnimations jump views to their final state
 * and dispatch the finish events; dispatchIfFinished reports the overall end once isRunning is
 * false.
 */
package com.valbetec.westudy.main.ui.anim;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator of the home list: removed rows fade out, then rows move into place, changed rows
 * cross-fade, and added rows fade in last. The listeners of this package report back through the
 * dispatch methods and leave the running lists.
 */
public class MainItemAnimator extends SimpleItemAnimator {
    /**
     * Filled by the animate calls during a layout pass and emptied by runPendingAnimations,
     * endAnimation or endAnimations.
     */
    private final List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    private final List<MoveInfo> pendingMoves = new ArrayList<>();
    private final List<ChangeInfo> pendingChanges = new ArrayList<>();

    /**
     * Holders whose view animation has started but not ended; while any of these lists holds one,
     * isRunning is true.
     */
    final List<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    final List<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    final List<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    final List<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    /**
     * Start and end of one move in layout coordinates, kept until the delayed move runs.
     */
    private static class MoveInfo {
        final RecyclerView.ViewHolder holder;
        final int fromX, fromY, toX, toY;

        MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Any earlier animation on this holder is ended first, so its view starts from a settled
        // state.
        endAnimation(holder);
        pendingRemovals.add(holder);
        // Returning true asks RecyclerView to call runPendingAnimations.
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // Alpha 0 keeps the new row hidden until its delayed fade-in starts.
        ViewCompat.setAlpha(holder.itemView, 0);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adding the current translation makes an interrupted move start where the view is drawn;
        // for example, fromX 0 with translationX 30 starts at 30.
        fromX += (int) ViewCompat.getTranslationX(view);
        fromY += (int) ViewCompat.getTranslationY(view);
        // Called only after reading the translation, since ending a pending move resets it to 0.
        endAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // No distance to cover: the move is reported finished at once, and false requests no run.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        // The view is shifted back by the delta so it still appears at its old place, and the move
        // animates translation to 0. For example, fromY 200 and toY 100 give deltaY -100, so
        // translationY is 100 and the view stays drawn at 200.
        if (deltaX != 0) {
            ViewCompat.setTranslationX(view, -deltaX);
        }
        if (deltaY != 0) {
            ViewCompat.setTranslationY(view, -deltaY);
        }
        pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        if (oldHolder == newHolder) {
            // Same holder: nothing to cross-fade, only a move.
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        // Read before endAnimation, which resets alpha and translation for a pending change, and
        // restored afterwards so the old view fades from where it is shown.
        float prevTranslationX = ViewCompat.getTranslationX(oldHolder.itemView);
        float prevTranslationY = ViewCompat.getTranslationY(oldHolder.itemView);
        float prevAlpha = ViewCompat.getAlpha(oldHolder.itemView);
        endAnimation(oldHolder);
        // Example: fromY 0, toY 50 and an old translation of 10 give deltaY 40, so the new view
        // starts at translationY -40.
        int deltaX = (int) (toX - fromX - prevTranslationX);
        int deltaY = (int) (toY - fromY - prevTranslationY);
        ViewCompat.setTranslationX(oldHolder.itemView, prevTranslationX);
        ViewCompat.setTranslationY(oldHolder.itemView, prevTranslationY);
        ViewCompat.setAlpha(oldHolder.itemView, prevAlpha);
        // The new view starts offset and transparent; animateChangeImpl brings it to translation 0
        // and full alpha.
        if (newHolder != null) {
            endAnimation(newHolder);
            ViewCompat.setTranslationX(newHolder.itemView, -deltaX);
            ViewCompat.setTranslationY(newHolder.itemView, -deltaY);
            ViewCompat.setAlpha(newHolder.itemView, 0);
        }
        pendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public void runPendingAnimations() {
        // Taken before the lists are cleared, because the delays below depend on them.
        boolean removals = !pendingRemovals.isEmpty();
        boolean moves = !pendingMoves.isEmpty();
        boolean changes = !pendingChanges.isEmpty();
        boolean additions = !pendingAdditions.isEmpty();
        // With nothing pending, nothing is dispatched.
        if (!removals && !moves && !changes && !additions) {
            return;
        }
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            animateRemoveImpl(holder);
        }
        pendingRemovals.clear();

        // Moves and changes start when the removals are done, additions after everything else.
        long removeDuration = removals ? getRemoveDuration() : 0;
        long moveDuration = moves ? getMoveDuration() : 0;
        long changeDuration = changes ? getChangeDuration() : 0;

        if (moves) {
            // The list is copied before clearing, because later animate or endAnimation calls can
            // change pendingMoves before the posted runnable runs.
            final List<MoveInfo> moveList = new ArrayList<>(pendingMoves);
            pendingMoves.clear();
            // The first holder's view only carries the posted runnable, which then starts every
            // move in the batch.
            runAfter(moveList.get(0).holder.itemView, new Runnable() {
                @Override
                public void run() {
                    for (MoveInfo info : moveList) {
                        animateMoveImpl(info.holder, info.fromX, info.fromY, info.toX, info.toY);
                    }
                }
            }, removeDuration);
        }
        if (changes) {
            final List<ChangeInfo> changeList = new ArrayList<>(pendingChanges);
            pendingChanges.clear();
            runAfter(changeList.get(0).oldHolder.itemView, new Runnable() {
                @Override
                public void run() {
                    for (ChangeInfo info : changeList) {
                        animateChangeImpl(info);
                    }
                }
            }, removeDuration);
        }
        if (additions) {
            final List<RecyclerView.ViewHolder> addList = new ArrayList<>(pendingAdditions);
            pendingAdditions.clear();
            // Example: a remove duration of 120 ms, a move duration of 250 ms and no changes give
            // a delay of 370 ms.
            long delay = removeDuration + Math.max(moveDuration, changeDuration);
            runAfter(addList.get(0).itemView, new Runnable() {
                @Override
                public void run() {
                    for (RecyclerView.ViewHolder holder : addList) {
                        animateAddImpl(holder);
                    }
                }
            }, delay);
        }
    }

    /**
     * A delay of 0 runs the action now on the calling thread; otherwise it is posted to the view's
     * animation frames after the delay.
     */
    private static void runAfter(View view, Runnable action, long delay) {
        if (delay > 0) {
            ViewCompat.postOnAnimationDelayed(view, action, delay);
        } else {
            action.run();
        }
    }

    private void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
        // Added before start, so isRunning is true from the moment the animation is requested.
        removeAnimations.add(holder);
        animation.setDuration(getRemoveDuration()).alpha(0).setListener(new DispatchingAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(View view) {
                // The listener is cleared because ViewCompat.animate returns the same animator for
                // this view on later calls; alpha goes back to 1 because the holder may be
                // recycled and shown again.
                animation.setListener(null);
                ViewCompat.setAlpha(view, 1);
                dispatchRemoveFinished(holder);
                removeAnimations.remove(holder);
                dispatchIfFinished();
            }
        }).start();
    }

    private void animateAddImpl(RecyclerView.ViewHolder holder) {
        ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
        addAnimations.add(holder);
        animation.alpha(1).setDuration(getAddDuration())
                .setListener(new AddAnimationListener(this, holder, animation)).start();
    }

    private void animateMoveImpl(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // animateMove set translation to minus the delta; animating it to 0 brings the view to its
        // layout position, and only axes with a distance are animated.
        if (deltaX != 0) {
            ViewCompat.animate(view).translationX(0);
        }
        if (deltaY != 0) {
            ViewCompat.animate(view).translationY(0);
        }
        // The same animator object for the view, so this duration and listener apply to the
        // translations queued above.
        ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
        moveAnimations.add(holder);
        animation.setDuration(getMoveDuration())
                .setListener(new MoveAnimationListener(this, holder, deltaX, deltaY, animation)).start();
    }

    private void animateChangeImpl(ChangeInfo change) {
        RecyclerView.ViewHolder oldHolder = change.oldHolder;
        // Either holder may be null: animateChange accepts a null newHolder, and endAnimation
        // clears the holders it has finished.
        View view = oldHolder == null ? null : oldHolder.itemView;
        RecyclerView.ViewHolder newHolder = change.newHolder;
        View newView = newHolder != null ? newHolder.itemView : null;
        if (view != null) {
            ViewPropertyAnimatorCompat oldAnimation = ViewCompat.animate(view).setDuration(getChangeDuration());
            changeAnimations.add(oldHolder);
            // The old view slides the whole layout distance while fading out, in step with the new
            // view arriving.
            oldAnimation.translationX(change.toX - change.fromX);
            oldAnimation.translationY(change.toY - change.fromY);
            oldAnimation.alpha(0).setListener(new ChangeFirstAnimationListener(this, change, oldAnimation)).start();
        }
        if (newView != null) {
            ViewPropertyAnimatorCompat newAnimation = ViewCompat.animate(newView);
            changeAnimations.add(newHolder);
            // Moving from its offset to 0 makes the new view travel with the old one as it fades
            // in.
            newAnimation.translationX(0).translationY(0).setDuration(getChangeDuration()).alpha(1)
                    .setListener(new ChangeSecondAnimationListener(this, change, newAnimation, newView)).start();
        }
    }

    /**
     * Tells RecyclerView once nothing is pending or running any more.
     */
    void dispatchIfFinished() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        View view = item.itemView;
        // Any running view animation on this holder is cancelled first.
        ViewCompat.animate(view).cancel();
        // Loops backwards so that removing index i does not skip the next entry.
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            if (pendingMoves.get(i).holder == item) {
                ViewCompat.setTranslationY(view, 0);
                ViewCompat.setTranslationX(view, 0);
                dispatchMoveFinished(item);
                pendingMoves.remove(i);
            }
        }
        for (int i = pendingChanges.size() - 1; i >= 0; i--) {
            ChangeInfo change = pendingChanges.get(i);
            if (change.oldHolder == item || change.newHolder == item) {
                ViewCompat.setAlpha(view, 1);
                ViewCompat.setTranslationX(view, 0);
                ViewCompat.setTranslationY(view, 0);
                // The second argument is true when the finished holder is the old one.
                dispatchChangeFinished(item, change.oldHolder == item);
                if (change.oldHolder == item) {
                    change.oldHolder = null;
                } else {
                    change.newHolder = null;
                }
                // A change is dropped only when both sides are finished; the other side still runs
                // in runPendingAnimations.
                if (change.oldHolder == null && change.newHolder == null) {
                    pendingChanges.remove(i);
                }
            }
        }
        // remove returns true only when the holder was pending, so the finish event is sent at
        // most once.
        if (pendingRemovals.remove(item)) {
            ViewCompat.setAlpha(view, 1);
            dispatchRemoveFinished(item);
        }
        if (pendingAdditions.remove(item)) {
            ViewCompat.setAlpha(view, 1);
            dispatchAddFinished(item);
        }
        dispatchIfFinished();
    }

    @Override
    public boolean isRunning() {
        // Pending lists count too, so RecyclerView sees animations as running between the animate
        // calls and runPendingAnimations.
        return !pendingAdditions.isEmpty() || !pendingChanges.isEmpty() || !pendingMoves.isEmpty()
                || !pendingRemovals.isEmpty() || !moveAnimations.isEmpty() || !removeAnimations.isEmpty()
                || !addAnimations.isEmpty() || !changeAnimations.isEmpty();
    }

    @Override
    public void endAnimations() {
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            MoveInfo item = pendingMoves.get(i);
            ViewCompat.setTranslationY(item.holder.itemView, 0);
            ViewCompat.setTranslationX(item.holder.itemView, 0);
            dispatchMoveFinished(item.holder);
        }
        pendingMoves.clear();
        // Pending removals have not been faded yet, so only their finish is dispatched.
        for (RecyclerView.ViewHolder item : pendingRemovals) {
            dispatchRemoveFinished(item);
        }
        pendingRemovals.clear();
        for (RecyclerView.ViewHolder item : pendingAdditions) {
            ViewCompat.setAlpha(item.itemView, 1);
            dispatchAddFinished(item);
        }
        pendingAdditions.clear();
        for (ChangeInfo change : pendingChanges) {
            if (change.oldHolder != null) {
                ViewCompat.setAlpha(change.oldHolder.itemView, 1);
                ViewCompat.setTranslationX(change.oldHolder.itemView, 0);
                ViewCompat.setTranslationY(change.oldHolder.itemView, 0);
                dispatchChangeFinished(change.oldHolder, true);
            }
            if (change.newHolder != null) {
                ViewCompat.setAlpha(change.newHolder.itemView, 1);
                ViewCompat.setTranslationX(change.newHolder.itemView, 0);
                ViewCompat.setTranslationY(change.newHolder.itemView, 0);
                dispatchChangeFinished(change.newHolder, false);
            }
        }
        pendingChanges.clear();
        // Running animations are cancelled from the last holder to the first.
        cancelAll(removeAnimations);
        cancelAll(moveAnimations);
        cancelAll(addAnimations);
        cancelAll(changeAnimations);
        // Reported even when nothing was pending or running.
        dispatchAnimationsFinished();
    }

    private static void cancelAll(List<RecyclerView.ViewHolder> holders) {
        for (int i = holders.size() - 1; i >= 0; i--) {
            ViewCompat.animate(holders.get(i).itemView).cancel();
        }
    }
}
