/*
 * Lists, as getters only, the properties a visual item exposes: width and height, margins and
 * paddings, both alignments, alpha, row and column spans, visibility with its actions, appearance
 * and change transitions, border, background, focus, accessibility, tooltips, extensions and
 * selected actions. Several values are typed as Expression of Long, Double or an enum rather than
 * as plain values, and list getters return whole collections.
 */
package app.validation;

import expression.Expression;

import java.util.List;

public interface AdAsset {
    List<Background> getBackground();

    List<DisappearAction> getDisappearActions();

    Transform getTransform();

    List<VisibilityAction> getVisibilityActions();

    Expression<Long> getColumnSpan();

    EdgeInsets getMargins();

    Size getHeight();

    String getId();

    Expression<Visibility> getVisibility();

    Size getWidth();

    Expression<Long> getRowSpan();

    List<TransitionTrigger> getTransitionTriggers();

    List<Extension> getExtensions();

    Expression<VerticalAlignment> getAlignmentVertical();

    Expression<Double> getAlpha();

    Focus getFocus();

    Accessibility getAccessibility();

    EdgeInsets getPaddings();

    List<Action> getSelectedActions();

    Expression<HorizontalAlignment> getAlignmentHorizontal();

    List<Tooltip> getTooltips();

    VisibilityAction getVisibilityAction();

    AppearanceTransition getTransitionIn();

    ChangeTransition getTransitionChange();

    AppearanceTransition getTransitionOut();

    Border getBorder();
}
