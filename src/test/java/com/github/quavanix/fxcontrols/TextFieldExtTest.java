/*
 * Tests TextFieldExt by reaching into its children, expecting the TextField at index 0 and the
 * error Label at index 1. They check visibility, managed state, the error-highlight style class
 * and reading the text. JUnit builds a new instance for each test, so every test starts from a
 * fresh control.
 */
package com.github.quavanix.fxcontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javafx.application.Platform;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import org.junit.BeforeClass;
import org.junit.Test;

public class TextFieldExtTest {
    private final TextFieldExt control = new TextFieldExt();
    private final TextField field = (TextField) control.getChildren().get(0);
    private final Label label = (Label) control.getChildren().get(1);

    @BeforeClass
    public static void startToolkit() {
        // The JavaFX toolkit is started once per class, because Platform.startup throws if the
        // toolkit is already running.
        Platform.startup(() -> { });
    }

    private void assertNoError() {
        assertFalse(label.isVisible());
        assertFalse(label.isManaged());
        assertFalse(field.getStyleClass().contains("error-highlight"));
    }

    @Test
    public void createdWithoutError() {
        assertNoError();
    }

    @Test
    public void setErrorShowsMessageAndHighlightsOnce() {
        control.setError("first");
        control.setError("second");
        assertTrue(label.isVisible());
        assertTrue(label.isManaged());
        assertEquals("second", label.getText());
        // Counting the matches proves that repeated setError calls add the style class once, not
        // twice.
        assertEquals(1, field.getStyleClass().filtered("error-highlight"::equals).size());
    }

    @Test
    public void clearErrorAndEmptyMessageHideError() {
        control.setError("bad");
        control.clearError();
        assertNoError();
        control.setError("");
        assertNoError();
    }

    @Test
    public void textIsReadAndBound() {
        field.setText("hello");
        assertEquals("hello", control.getText());
        assertEquals("hello", control.textProperty().get());
    }
}
