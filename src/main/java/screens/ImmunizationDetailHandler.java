package screens;

import app.beneficiary.ItemListCallbackThree;

/** Receives the loaded immunization detail of one beneficiary. */
public interface ImmunizationDetailHandler extends ItemListCallbackThree {
}
