/*
 * Maps one input string to an offer message string.
 */
package providers;

public interface OfferMapper {
    String toOfferMessage(String input);
}
