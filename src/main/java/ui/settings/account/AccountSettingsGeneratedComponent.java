/*
 * Component that injects the account settings activity.
 */
package ui.settings.account;

public interface AccountSettingsGeneratedComponent {
  void injectActivity();
}
