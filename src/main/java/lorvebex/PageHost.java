package lorvebex; // The screen LorveBexPresenter drives (LorveBexActivity implements it; the presenter casts it back to the activity)

public interface PageHost {
}
