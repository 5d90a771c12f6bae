/*
 * Creates StoryGroupComposeView instances on demand and passes each one the same context, optional
 * loading content and row content captured at construction. Only the context is null-checked here;
 * the view checks the content itself.
 */
package app.story;

import android.content.Context;

import com.appsamurai.peltedor.config.styling.group.StoryGroupView;
import com.appsamurai.peltedor.config.styling.group.StoryGroupViewFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StoryGroupComposeViewFactory extends StoryGroupViewFactory {
   public final Function2 loadingContent;
   public final Function3 content;
   public final Context context;

   public StoryGroupComposeViewFactory(Context context, Function2 loadingContent, Function3 content) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      this.loadingContent = loadingContent;
      // The given content is kept as the row content that each view renders.
      this.content = content;
      this.context = context;
   }

   @Override
   public final StoryGroupView createView() {
      // Every call returns a fresh view, and none are cached or reused.
      return new StoryGroupComposeView(this.context, this.loadingContent, this.content);
   }
}
