package app.booking; // The web contents repository that RepositoryFactory hands out (MealRepository implements it): the meals

import hu.a0_2;

public interface ContentsRepository {
    a0_2 getMeals(boolean force);
}
