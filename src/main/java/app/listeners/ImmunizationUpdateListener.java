package app.listeners;

import app.beneficiary.FaceAuthErrorListener;

/** Receives the message of the immunization update reply. */
public interface ImmunizationUpdateListener extends FaceAuthErrorListener {
}
