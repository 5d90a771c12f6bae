package app.booking; // The web contents repository that RepositoryFactory hands out (MealRepository implements it): the meals and the story hub's titles

import io.reactivex.Single;

public interface ContentsRepository {
    Single getMeals(boolean force);

    /** The story hub's section titles (PeltedorTitlesResponse) in the app's language. */
    Single getPeltedorTitles();
}
