// Stand-in for playerAnimator's KeyframeAnimation: an animation loaded from a file, by the name it carries.
package dev.kosmx.playerAnim.core.data;

public class KeyframeAnimation {
	public final String name;

	public KeyframeAnimation(String name) {
		this.name = name;
	}
}
