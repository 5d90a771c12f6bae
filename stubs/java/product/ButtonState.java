// Stand-in for the story SDK's product sheet button states (the SDK is outside code).
package product;

public enum ButtonState {
    Default
}
