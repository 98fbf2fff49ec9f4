/*
 * Places the OK dialog's per-language OK buttons. applyLayout finds the "ok" container and, only
 * if it exists, looks up each of the twelve button variants by ID and moves it to a
 * language-specific top-left offset built from the constants below. It then sets the container's
 * focus index to 0 and positions the container at (853, 610). A variant missing from the
 * presentation is skipped, and a missing container leaves every variant unmoved.
 */
package unnamed;

/*
 *  OKダイアログ用のボタンレイアウト
 *  各言語に応じてボタンの左右を調整する
 */
public class OkButtonLayout extends LayoutBase{
	
	public void applyLayout() {
		ContainerElement container = (ContainerElement) presentation.findElement("ok");
		// 各言語に応じて、左上座標を位置調整する
		final int defOffsetX = 0;
		// This is the x for the default oKExtendedButton. Every X below is added to defOffsetX and
		// every Y to defOffsetY. Both are 0, so changing either shifts all variants together.
		final int okButton_offsetX_default = 47;
		// Of the per-language X values, ces, rus and cat equal the default 47, pol goes to the
		// left edge at 0, and swe sits 9 px left of the default at 38.
		final int okButton_offsetX_swe = 38; // swe
		final int okButton_offsetX_ces = 47; // CES
		final int okButton_offsetX_rus = 47; // RUS
		final int okButton_offsetX_spa_CS = 53; // SPA_CS
		final int okButton_offsetX_pol = 0; // pol
		final int okButton_offsetX_spa_LS = 12; // spa_LS
		final int okButton_offsetX_tha = 41; // tha
		final int okButton_offsetX_tur = 21; // tur
		final int okButton_offsetX_zho_CAN = 56; // zho_CAN
		final int okButton_offsetX_kor = 57; // kor
		final int okButton_offsetX_cat = 47; // cat

		final int defOffsetY = 0;
		// There is no Y constant for the default or swe variants; those two use the literal 0 and
		// sit at the container's top. ces and rus drop 35 px, and pol and cat drop 54 px.
		final int okButton_offsetY_ces = 35; // CES
		final int okButton_offsetY_rus = 35; // rus
		final int okButton_offsetY_spa_CS = 0; // spa_CS
		final int okButton_offsetY_pol = 54; // pol
		final int okButton_offsetY_spa_LS = 0; // spa_LS
		final int okButton_offsetY_tha = 0; // tha
		final int okButton_offsetY_tur = 0; // tur
		final int okButton_offsetY_zho_CAN = 0; // zho_CAN
		final int okButton_offsetY_kor = 0; // kor
		final int okButton_offsetY_cat = 54; // cat

		if (container != null) {
			ButtonElement buttonElement = null;
			buttonElement = (ButtonElement) presentation.findElement("oKExtendedButton");
			if (buttonElement != null) {
				buttonElement.setPosition(okButton_offsetX_default + defOffsetX, 0 + defOffsetY);
			}
			buttonElement = (ButtonElement) presentation.findElement("oKExtendedButton_swe");
			if (buttonElement != null) {
				buttonElement.setPosition(okButton_offsetX_swe + defOffsetX, 0 + defOffsetY);
			}
			buttonElement = (ButtonElement) presentation.findElement("oKExtendedButton_ces");
			if (buttonElement != null) {
				// Worked example: the ces button lands at (47 + 0, 35 + 0) = (47, 35).
				buttonElement.setPosition(okButton_offsetX_ces + defOffsetX, okButton_offsetY_ces + defOffsetY);
			}
			buttonElement = (ButtonElement) presentation.findElement("oKExtendedButton_rus");
			if (buttonElement != null) {
				buttonElement.setPosition(okButton_offsetX_rus + defOffsetX, okButton_offsetY_rus + defOffsetY);
			}
			buttonElement = (ButtonElement) presentation.findElement("oKExtendedButton_spa_CS");
			if (buttonElement != null) {
				buttonElement.setPosition(okButton_offsetX_spa_CS + defOffsetX, okButton_offsetY_spa_CS + defOffsetY);
			}
			buttonElement = (ButtonElement) presentation.findElement("oKExtendedButton_pol");
			if (buttonElement != null) {
				// pol is the only variant with x 0, and it ends at (0, 54).
				buttonElement.setPosition(okButton_offsetX_pol + defOffsetX, okButton_offsetY_pol + defOffsetY);
			}
			buttonElement = (ButtonElement) presentation.findElement("oKExtendedButton_spa_LS");
			if (buttonElement != null) {
				buttonElement.setPosition(okButton_offsetX_spa_LS + defOffsetX, okButton_offsetY_spa_LS + defOffsetY);
			}
			buttonElement = (ButtonElement) presentation.findElement("oKExtendedButton_tha");
			if (buttonElement != null) {
				buttonElement.setPosition(okButton_offsetX_tha + defOffsetX, okButton_offsetY_tha + defOffsetY);
			}
			buttonElement = (ButtonElement) presentation.findElement("oKExtendedButton_tur");
			if (buttonElement != null) {
				buttonElement.setPosition(okButton_offsetX_tur + defOffsetX, okButton_offsetY_tur + defOffsetY);
			}
			buttonElement = (ButtonElement) presentation.findElement("oKExtendedButton_zho_CAN");
			if (buttonElement != null) {
				buttonElement.setPosition(okButton_offsetX_zho_CAN + defOffsetX, okButton_offsetY_zho_CAN + defOffsetY);
			}
			buttonElement = (ButtonElement) presentation.findElement("oKExtendedButton_kor");
			if (buttonElement != null) {
				buttonElement.setPosition(okButton_offsetX_kor + defOffsetX, okButton_offsetY_kor + defOffsetY);
			}
			buttonElement = (ButtonElement) presentation.findElement("oKExtendedButton_cat");
			if (buttonElement != null) {
				buttonElement.setPosition(okButton_offsetX_cat + defOffsetX, okButton_offsetY_cat + defOffsetY);
			}
			// Focus index 0 is set only after every variant has been placed, and only when the
			// container exists.
			container.setFocusIndex(0);
      container.setPosition(853, 610);
		}
	}
	
}
