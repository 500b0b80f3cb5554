/*
 * Checks that the highlight formatter hands text back unchanged when no language is given, and
 * that it asks the Prism4j grammar locator for a named language. It also checks that Markwon,
 * built with the highlight plugin, asks for the language of a fenced code block while keeping the
 * code text. The shared locator records each language name it is asked for and returns no grammar.
 * That lets both tests compare the requested names and the surviving text.
 */
package text.highlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.text.Spanned;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import io.noties.markwon.Markwon;
import io.noties.prism4j.GrammarLocator;
import io.noties.prism4j.Prism4j;

/**
 * Code blocks of the assistant's answers go through the highlight formatter, which asks for
 * their language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HighlightPluginTest {

    /**
     * JUnit builds a new test instance for each test, so this list starts empty each time and
     * every singleton-list check sees only that test's lookups.
     */
    private final List<String> asked = new ArrayList<>();
    private final Prism4j prism4j = new Prism4j(new GrammarLocator() {
        @Override
        public Prism4j.Grammar grammar(Prism4j prism4j, String language) {
            asked.add(language);
            return null;
        }

        @Override
        public Set<String> languages() {
            return Collections.emptySet();
        }
    });

    @Test
    public void formatterKeepsTextAndLooksUpTheLanguage() {
        HighlightFormatter formatter = HighlightFormatter.of(prism4j, DefaultHighlightColors.create(0xFFF2F3F5));
        String text = "val a = 1";
        // A null language returns the very same string object, and the locator is never asked,
        // since asked ends up holding only "kotlin".
        assertSame(text, formatter.format(null, text));
        assertEquals(text, formatter.format("kotlin", text).toString());
        assertEquals(Collections.singletonList("kotlin"), asked);
    }

    @Test
    public void markwonRendersFencedCodeThroughThePlugin() {
        Context context = ApplicationProvider.getApplicationContext();
        Markwon markwon = Markwon.builder(context)
                .usePlugin(HighlightPlugin.of(prism4j, DefaultHighlightColors.create(0xFFF2F3F5)))
                .build();
        // The fence's info string java is the name the plugin passes to the locator, so asked must
        // hold exactly that one entry.
        Spanned rendered = markwon.toMarkdown("```java\nint a = 1;\n```");
        assertTrue(rendered.toString().contains("int a = 1;"));
        assertEquals(Collections.singletonList("java"), asked);
    }
}
