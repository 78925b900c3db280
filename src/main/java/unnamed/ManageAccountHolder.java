/*
 * Keeps a final, package-visible reference to its UserInfoView for code that needs that screen
 * later.
 */
package unnamed;

/**
 * The screen whose dialog offers account management through ManageAccountDialogListener: the user
 * info screen. Nothing in the app shows that dialog yet.
 */
final class ManageAccountHolder {
    final UserInfoView owner;

    ManageAccountHolder(UserInfoView owner) {
	this.owner = owner;
    }
}
