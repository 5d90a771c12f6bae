package app.profileinstaller;

import androidx.profileinstaller.ProfileInstaller;

/* Receives profile installation's diagnostics and result codes (the profile installer's callback). */
public interface ProfileDiagnostics extends ProfileInstaller.DiagnosticsCallback {
}
