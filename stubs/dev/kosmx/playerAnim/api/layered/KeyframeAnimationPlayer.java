// Stand-in for playerAnimator's KeyframeAnimationPlayer: plays one loaded animation, and refuses none.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import java.util.Objects;

public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;

	public KeyframeAnimationPlayer(KeyframeAnimation data) {
		this.data = Objects.requireNonNull(data);
	}

	public KeyframeAnimation getData() {
		return data;
	}
}
