package obvatia.util;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Progress of a process in a modal window: the window blocks its owner from the start of the
 * process to its end. Without a display no window is shown and it works as the panel alone.
 */
public class JModalGenerationProgress extends JGenerationProgress {

	private final Window owner;
	private final String title;
	private JDialog dialog;

	public JModalGenerationProgress(Window owner, String title) {
		this.owner = owner;
		this.title = title;
	}

	@Override
	public void startProcess() {
		super.startProcess();
		if (!GraphicsEnvironment.isHeadless()) {
			SwingUtilities.invokeLater(() -> {
				dialog = new JDialog(owner, title, JDialog.ModalityType.APPLICATION_MODAL);
				dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				dialog.getContentPane().add(this);
				dialog.pack();
				dialog.setLocationRelativeTo(owner);
				dialog.setVisible(true);
			});
		}
	}

	@Override
	public void endProcess() {
		super.endProcess();
		SwingUtilities.invokeLater(() -> {
			if (dialog != null) {
				dialog.dispose();
				dialog = null;
			}
		});
	}
}
