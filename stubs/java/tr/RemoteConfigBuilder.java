package tr;

/* Stand-in for Firebase Remote Config's settings builder (Firebase is not served): the minimum time between fetches. */
public class RemoteConfigBuilder {
    public long minimumFetchIntervalInSeconds = 43200L;

    public RemoteConfigBuilder setMinimumFetchInterval(long seconds) {
        this.minimumFetchIntervalInSeconds = seconds;
        return this;
    }
}
