/*
 * Shows a story group as a Peltedor group view whose whole content is a single Compose view. The
 * constructor keeps the optional loading content and the required row content, creates the compose
 * view, applies the composition strategy from PlatformHooks and makes the view wrap its content.
 * Each populateView call replaces the compose content with a new lambda bound to the given story
 * group and to this view.
 */
package app.story;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.platform.PlatformHooks;

import android.content.Context;
import android.widget.FrameLayout;

import com.appsamurai.peltedor.StoryGroup;
import com.appsamurai.peltedor.config.styling.group.StoryGroupView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.platform.ComposeView;

import app.ui6.ComposeContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * A Peltedor group view that draws everything through one compose view.
 */
public final class StoryGroupComposeView extends StoryGroupView {
   public final ComposeView composeView;
   public final Function2 loadingContent;
   public final Function3 content;

   @NotNull
   public final Function3 getContent() {
      return this.content;
   }

   @Nullable
   public final Function2 getLoadingContent() {
      return this.loadingContent;
   }

   public StoryGroupComposeView(@NotNull Context context, @Nullable Function2 loadingContent, @NotNull Function3 content) {
      super(context);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
      this.loadingContent = loadingContent;
      this.content = content;
      this.composeView = new ComposeView(context);
      // The strategy controls when the composition is disposed relative to the view's lifecycle,
      // and it is set before the view is added.
      this.composeView.setViewCompositionStrategy(PlatformHooks.compositionStrategy);
      this.addView(this.composeView);
      // -2 is WRAP_CONTENT, so the group view sizes itself to its composed content in both width
      // and height.
      this.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
   }

   @Override
   public final void populateView(StoryGroup storyGroup) {
      // A new composable lambda is built on every call, so calling again swaps in content for the
      // newer story group.
      ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-237813547, true, new ComposeContentLambda(storyGroup, 15, this));
      this.composeView.setContent((kotlin.jvm.functions.Function2) content);
   }
}
