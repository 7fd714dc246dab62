/*
 * A VBox that loads its layout from an FXML resource, acting as root and controller, and pairs a
 * text field with an error label. A non-empty error message shows the label and highlights the
 * field; a null or empty one hides the label and removes the highlight.
 */
package com.github.quavanix.fxcontrols;

import java.io.IOException;

import javafx.beans.binding.BooleanBinding;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.VBox;

public class TextFieldExt extends VBox {
    private static final String ERROR_HIGHLIGHT_STYLE_CLASS = "error-highlight";

    @FXML
    private TextField textField;

    @FXML
    private Label errorLabel;

    private final StringProperty errorProperty = new SimpleStringProperty();

    public TextFieldExt() {
        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("/fxml/text-field-ext/view.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);

        try {
            // Loading injects the @FXML fields and then calls initialize().
            fxmlLoader.load();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @FXML
    public void initialize() {
        // isNotEmpty counts null as empty, so clearError and setError("") both hide the label.
        BooleanBinding errorIsSet = errorProperty.isNotEmpty();

        errorLabel.visibleProperty().bind(errorIsSet);
        // Binding managed as well keeps the hidden label from taking space in the VBox.
        errorLabel.managedProperty().bind(errorIsSet);
        errorLabel.textProperty().bind(errorProperty);

        // Fires only when the flag flips, so replacing one message with another never adds the
        // class twice.
        errorIsSet.addListener((observable, oldValue, newValue) -> {
            if (Boolean.TRUE.equals(newValue)) {
                textField.getStyleClass().add(ERROR_HIGHLIGHT_STYLE_CLASS);
            } else {
                textField.getStyleClass().remove(ERROR_HIGHLIGHT_STYLE_CLASS);
            }
        });
    }

    public void setError(String msg) {
        errorProperty.set(msg);
    }

    public void clearError() {
        errorProperty.set(null);
    }

    public String getText() {
        return textField.getText();
    }

    public StringProperty textProperty() {
        return textField.textProperty();
    }
}
