package app.booking; // The web contents repository that RepositoryFactory hands out (MealRepository implements it): the meals and the story hub's titles

import hu.a0_2;

public interface ContentsRepository {
    a0_2 getMeals(boolean force);

    /** The story hub's section titles (PeltedorTitlesResponse) in the app's language. */
    a0_2 getPeltedorTitles();
}
