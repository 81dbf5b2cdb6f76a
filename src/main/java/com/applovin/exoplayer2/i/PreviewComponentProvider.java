/*
 * Wraps one object and, depending on which interface method is called, either builds a new
 * PreviewComponent around it or passes it with a buffer to c_2.a.
 */
package com.applovin.exoplayer2.i;

import inject.ObjectProvider;
import preview.PreviewComponent;

import calterio.story.maker.animated.storymaker.ui.VideoPreviewActivity;

// Holds one captured object and serves either as a provider or as an output buffer owner.
public final class PreviewComponentProvider implements com.applovin.exoplayer2.c.i_2.a_2, ObjectProvider {
   /**
    * Typed as Object because each interface method casts it to a different type, so only one of
    * the two methods can work for a given instance.
    */
   public final Object target;

   public PreviewComponentProvider(Object target) {
      this.target = target;
   }

   @Override
   public Object get() {
      // Each call creates a new PreviewComponent; the captured object must be a
      // VideoPreviewActivity.
      return new PreviewComponent((VideoPreviewActivity)this.target);
   }

   @Override
   public void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
      // Casts throw ClassCastException unless the captured object is a c_2 and buffer a k_2.
      c_2.a((c_2) this.target, (k_2)buffer);
   }
}
