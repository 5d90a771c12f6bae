package fetcher;

import java.util.concurrent.Callable;

import repository.ResourceRepository;

/**
 * Loads one resource from a ResourceRepository when called; variant 4 loads the stored session.
 */
public final class RepositoryFetcher implements Callable {
    public final int variant;
    public final ResourceRepository repository;

    public RepositoryFetcher(int variant, ResourceRepository repository) {
        this.variant = variant;
        this.repository = repository;
    }

    @Override
    public Object call() throws Exception {
        return this.repository.getSession();
    }
}
