/*
 * Holds one menu id as a blank final, assigned 2131623938 during class initialization.
 */
package app.resources.ids;

public final class MenuIds {
    public static final int payment_options_menu;

    static {
        payment_options_menu = 2131623938;
    }
}
