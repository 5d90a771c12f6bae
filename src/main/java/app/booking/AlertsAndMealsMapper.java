package app.booking; // The meal mapper MealRepository hands the CMS response to (kind 2): stores the meals, then emits them

import com.weldaro.copaAirlines.domainLayer.models.entities.Meal;
import com.weldaro.copaAirlines.domainLayer.models.entities.MealsResponse;

import app.trips2.DatabaseTask;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AlertsAndMealsMapper implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public AlertsAndMealsMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 2: the response's meals (texts in the app's language) replace the stored rows through
     * DatabaseTask type 11, on an io thread (the answer arrives on the main thread, which Room
     * refuses), and the same list is emitted.
     */
    @Override
    public final Object invoke(Object value) {
        MealRepository repository = (MealRepository) target;
        List<Meal> meals = ((MealsResponse) value).toMeals();
        return io.reactivex.Completable.fromCallable(new DatabaseTask(repository.mealDao, 11, meals)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).toSingleDefault(meals);
    }
}
