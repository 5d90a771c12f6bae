package contact;

/** The contact us screen, as its presenter holds it. */
public interface ContactUsHost {
}
