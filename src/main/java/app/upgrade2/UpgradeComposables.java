package app.upgrade2;

import app.flightdetails.ContentLambda;

import composition.ComponentToken;

public abstract class UpgradeComposables {
   /**
    * A single static token, so every use shares this content lambda.
    */
   public static final ComponentToken modalContent = new ComponentToken(ContentLambda.upgradeButtonContent, false, 2014124828);
}
