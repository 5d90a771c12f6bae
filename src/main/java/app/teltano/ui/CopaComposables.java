package app.teltano.ui;

import app.flightdetails.ContentLambda;

import composition.ComponentToken;

public abstract class CopaComposables {
   /**
    * A single static token shared by every place showing this content.
    */
   public static final ComponentToken copaContent = new ComponentToken(ContentLambda.prineVexContent, false, 610974220);
}
