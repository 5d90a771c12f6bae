// The carousel's adapter as the holder of its items property (CarouselAdapter.$$delegatedProperties).
package ui.carousel;

public interface ItemsOwner {
}
