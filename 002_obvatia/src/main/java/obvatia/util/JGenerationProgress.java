package obvatia.util;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Panel that shows the progress of a process: a bar for its units, one for the subunits of
 * the current unit, its messages and a button to cancel it. It only holds lightweight
 * components, so it also works without a display; the components are updated on the event
 * dispatch thread.
 */
public class JGenerationProgress extends JPanel implements IProgressListener {

	private final JProgressBar unitsBar = new JProgressBar();
	private final JProgressBar subunitsBar = new JProgressBar();
	private final JTextArea messagesArea = new JTextArea(10, 60);
	private final JButton cancelButton;
	private volatile boolean processStarted = false;
	private volatile boolean processEnded = false;
	private volatile boolean processCancelled = false;
	private ArrayList<Object> processedObjects;

	public JGenerationProgress() {
		super(new BorderLayout(5, 5));
		ABSResourceBundle res = ABSResourceBundle.getBundle("ServerMessages_Res");
		messagesArea.setEditable(false);
		JPanel bars = new JPanel(new GridLayout(2, 1, 5, 5));
		bars.add(unitsBar);
		bars.add(subunitsBar);
		add(bars, BorderLayout.NORTH);
		add(new JScrollPane(messagesArea), BorderLayout.CENTER);
		cancelButton = new JButton(res.getString("btnCancel"));
		cancelButton.addActionListener(e -> processCancelled = true);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(cancelButton);
		add(buttons, BorderLayout.SOUTH);
	}

	@Override
	public void startProcess() {
		processStarted = true;
	}

	@Override
	public void endProcess() {
		processEnded = true;
		onEventDispatchThread(() -> cancelButton.setEnabled(false));
	}

	@Override
	public boolean isProcessStarted() {
		return processStarted;
	}

	@Override
	public boolean isProcessEnded() {
		return processEnded;
	}

	@Override
	public boolean isProcessCancelled() {
		return processCancelled;
	}

	@Override
	public void setNoOfUnitsBar(int noOfUnits) {
		onEventDispatchThread(() -> unitsBar.setMaximum(noOfUnits));
	}

	@Override
	public void setNoOfSubunitsBar(int noOfSubunits) {
		onEventDispatchThread(() -> subunitsBar.setMaximum(noOfSubunits));
	}

	@Override
	public void setCurrentNoOfUnitsBar(int currentNoOfUnits) {
		onEventDispatchThread(() -> unitsBar.setValue(currentNoOfUnits));
	}

	@Override
	public void setCurrentNoOfSubunitsBar(int currentNoOfSubunits) {
		onEventDispatchThread(() -> subunitsBar.setValue(currentNoOfSubunits));
	}

	/**
	 * Adds the messages to the window, one a line.
	 */
	@Override
	public void appendMessagesToWindow(ArrayList<String> messages) {
		StringBuilder lines = new StringBuilder();
		for (String message : messages) {
			lines.append(message).append('\n');
		}
		onEventDispatchThread(() -> messagesArea.append(lines.toString()));
	}

	/**
	 * Adds a message to the window.
	 */
	public void setMessage(String message) {
		onEventDispatchThread(() -> messagesArea.append(message + "\n"));
	}

	@Override
	public void setProcessedObjects(ArrayList<Object> processedObjects) {
		this.processedObjects = processedObjects;
	}

	private static void onEventDispatchThread(Runnable update) {
		if (SwingUtilities.isEventDispatchThread()) {
			update.run();
		} else {
			SwingUtilities.invokeLater(update);
		}
	}
}
