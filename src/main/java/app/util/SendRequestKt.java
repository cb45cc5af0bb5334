package app.util;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.velvirio.core.base.jetpack.MVVMActivityWrapper;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import com.velvirio.core.mvp.XContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

/**
 * Send Request utility function.
 */
public final class SendRequestKt {

   /**
    * Extension function to send an apollo request on a XContract.View object.
    * It execute an apollo request and controls the associated lifecycle.
    * @param call Apollo call to send
    * @param disposableObserver Replacement for a CallBack for an Rx stream.
    */
   public static final <T> void sendApolloRequest(@NotNull XContract.View $this$sendApolloRequest, @NotNull ApolloCall<T> call, @NotNull DisposableObserver<Response<T>> disposableObserver) {
      Observable observable = Rx2Apollo.from(call).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      if ($this$sendApolloRequest instanceof RxAppCompatActivity) {
         // rxlifecycle ends the stream at DESTROY, so the observer gets onComplete instead of a
         // late result for a finished activity.
         observable.compose(((RxAppCompatActivity) $this$sendApolloRequest).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(disposableObserver);
      } else if ($this$sendApolloRequest instanceof RxFragment) {
         // Fragments are bound to DESTROY_VIEW so results do not reach a view that is gone, even
         // though the fragment itself lives on.
         observable.compose(((RxFragment) $this$sendApolloRequest).bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(disposableObserver);
      } else {
         // Nothing ties this subscription to AndroidSchedulers lifecycle, so the caller has to dispose the
         // observer itself.
         observable.subscribe(disposableObserver);
      }

   }

   /**
    * Extension function to send an apollo request on a MVVMActivityWrapper object.
    * It execute an apollo request and controls the associated lifecycle.
    * @param call Apollo call to send
    * @param disposableObserver Replacement for a CallBack for an Rx stream.
    */
   public static final <T> void sendApolloRequestFromWrapper(@NotNull MVVMActivityWrapper<?> $this$sendApolloRequestFromWrapper, @NotNull ApolloCall<T> call, @NotNull DisposableObserver<Response<T>> disposableObserver) {
      Observable observable = Rx2Apollo.from(call).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      // The wrapper is bound only if it is itself an RxAppCompatActivity or an RxFragment.
      // Otherwise the caller disposes the observer.
      if ($this$sendApolloRequestFromWrapper instanceof RxAppCompatActivity) {
         observable.compose(((RxAppCompatActivity) $this$sendApolloRequestFromWrapper).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(disposableObserver);
      } else if ($this$sendApolloRequestFromWrapper instanceof RxFragment) {
         observable.compose(((RxFragment) $this$sendApolloRequestFromWrapper).bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(disposableObserver);
      } else {
         observable.subscribe(disposableObserver);
      }

   }
}
