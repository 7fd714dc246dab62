/*
 * Shows a small window with a TextFieldExt and a Save button. Pressing Save with empty text shows
 * an error message; otherwise the text is printed to standard output.
 */
package com.github.quavanix.fxcontrols;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

public class Example extends Application {
    @Override
    public void start(Stage stage) {
        TextFieldExt field = new TextFieldExt();
        // Any edit clears a shown error, so the message stays only until the user types again.
        field.textProperty().addListener((observable, oldValue, newValue) -> field.clearError());
        Button save = new Button("Save");
        save.setOnAction(event -> {
            if (field.getText().isEmpty()) {
                field.setError("Please enter some text");
            } else {
                System.out.println(field.getText());
            }
        });
        stage.setScene(new Scene(new VBox(10, field, save), 300, 120));
        stage.show();
    }

    public static void main(String[] args) {
        launch(args);
    }
}
