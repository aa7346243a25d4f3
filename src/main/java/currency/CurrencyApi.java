package currency;

/**
 * Exposes only a text label; no format or locale is fixed here.
 */
public interface CurrencyApi {
    String getLabel();
}
