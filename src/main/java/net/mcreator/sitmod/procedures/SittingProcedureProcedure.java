/*
 * Picks one sitting, lying or posing animation for an entity and starts it, using a fixed priority
 * order of tests. The tests look at the main-hand item, the block at (x, y, z) and the one below
 * it, the block hit by a short ray along the entity's view, and the chairsitting flag in the mod's
 * player-variables capability. Most branches set a capability flag (sitting or chairsitting) and
 * call syncPlayerVariables. The animation name is then either set on the player's own animation
 * layer or, on a ServerLevel, sent as a message to open connections, depending on world.m_5776_().
 * Several branches keep a counter in the entity's persistent data, so repeated calls step through
 * numbered variants and wrap back to the first.
 */
package net.mcreator.sitmod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.sitmod.SitmodMod;
import net.mcreator.sitmod.network.SitmodModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkDirection;

/**
 * Has no fields: all state it reads or changes lives in the entity's capability and its persistent
 * data, so a call's outcome depends on what earlier calls stored there.
 */
public class SittingProcedureProcedure {
	/**
	 * Runs only the first branch whose test passes, so the order of the tests sets priority. For
	 * example, holding a sword while standing above a fence plays a sword pose, not a fence pose,
	 * because the sword test comes first. The y - 1 block is tested for fences, gates and walls;
	 * the block at (x, y, z) is tested for beds, stairs and slabs. Nothing is returned; every
	 * result is a side effect on the entity, its animation layer or the network.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// First branch: chairsitting must be false and the main-hand item must be Items.f_42523_.
		// The capability is read with orElse(new PlayerVariables()), so an entity without it is
		// judged by a fresh instance's default instead of failing. Non-living entities are judged
		// by ItemStack.f_41583_ in place of a held stack.
		if (!(entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SitmodModVariables.PlayerVariables())).chairsitting
				&& ((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42523_) {
			{
				// The write goes through ifPresent, so an entity without the capability keeps no
				// flag. syncPlayerVariables runs inside the same callback, after the assignment,
				// so it always sees the new value.
				boolean _setval = true;
				entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sitting = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// When world.m_5776_() is true, the animation is set directly on this player's layer.
			// The pattern match limits this to AbstractClientPlayer, so any other entity gets no
			// local animation.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					// Looks up the layer stored under sitmod:player_animation in the player's
					// associated data and casts it to ModifierLayer. The value is null when
					// nothing is stored under that key, which is why the next line checks for it.
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("sitmod", "player_animation"));
					if (animation != null) {
						// Wraps the registered keyframe animation sitmod:fishing.animation in a
						// new KeyframeAnimationPlayer and hands it to the layer, replacing
						// whatever the layer held before.
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "fishing.animation"))));
					}
				}
			}
			// When world.m_5776_() is false, nothing is played locally. Instead, for a Player in a
			// ServerLevel, the animation name is sent out as a message.
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					// Reaches the server's list of network connections through three chained calls
					// starting at the ServerLevel.
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					// Holds the list's monitor for the whole loop, so other code that locks the
					// same list cannot change it while it is being walked.
					synchronized (connections) {
						for (Connection connection : connections) {
							// Only connections that pass both of these checks receive the message;
							// the others are skipped without error.
							if (!connection.m_129537_() && connection.m_129536_()) {
								// The message carries the animation name wrapped in a Component,
								// the entity's m_19879_() value and true. It is sent in the
								// PLAY_TO_CLIENT direction.
								SitmodMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("fishing.animation"), entity.m_19879_(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		} else if (!(entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SitmodModVariables.PlayerVariables())).chairsitting
				&& ((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42522_) {
			{
				// Second branch, reached only when the first one failed. It makes the same
				// chairsitting check but for Items.f_42522_, sets sitting, and plays
				// compasssit.animation through the same client and server steps.
				boolean _setval = true;
				entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sitting = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("sitmod", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "compasssit.animation"))));
					}
				}
			}
			// The name sent here is the same one the client step above looks up, so both sides
			// refer to the same registered animation.
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								SitmodMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("compasssit.animation"), entity.m_19879_(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		} else if (!(entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SitmodModVariables.PlayerVariables())).chairsitting
				&& ((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:shovels")))) {
			{
				// Third branch: the main-hand stack is in the item tag minecraft:shovels and
				// chairsitting is false. It plays sittingshovel.animation. A stack that would also
				// match one of the two exact items above is caught by the earlier branch.
				boolean _setval = true;
				entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sitting = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Like the branches above, it sets no persistent counter, so every call here replays
			// the same single animation.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("sitmod", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "sittingshovel.animation"))));
					}
				}
			}
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								SitmodMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("sittingshovel.animation"), entity.m_19879_(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		} else if (!(entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SitmodModVariables.PlayerVariables())).chairsitting
				&& ((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:swords")))) {
			{
				// Fourth branch: the stack is in minecraft:swords. Besides setting sitting, it
				// advances the sitsword counter, which chooses between two poses.
				boolean _setval = true;
				entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sitting = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				var _ent = entity;
				// Adds one to the stored sitsword value and writes it back before it is tested, so
				// the test below sees the new value. Starting from a stored 0, the first call
				// gives 1 (posingsword), the second gives 2 (cleaningsword) and resets to 0, and
				// the third gives 1 again.
				_ent.getPersistentData().m_128347_("sitsword", (_ent.getPersistentData().m_128459_("sitsword") + 1));
			}
			// Both the client and server steps are nested inside the counter test, so one call
			// starts at most one pose on each side.
			if (entity.getPersistentData().m_128459_("sitsword") == 1) {
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("sitmod", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "posingsword.animation"))));
						}
					}
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									SitmodMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("posingsword.animation"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else if (entity.getPersistentData().m_128459_("sitsword") == 2) {
				// Value 2 plays cleaningsword.animation. The reset to 0 below closes the two-step
				// cycle.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("sitmod", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "cleaningsword.animation"))));
						}
					}
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									SitmodMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("cleaningsword.animation"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				{
					var _ent = entity;
					// Storing 0 makes the next sword call compute 1 and start the cycle over. The
					// counter is kept as a double and compared with == against whole numbers; this
					// stays exact because it only ever gains 1 from 0.
					_ent.getPersistentData().m_128347_("sitsword", 0.0);
				}
			}
		} else if (!(entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SitmodModVariables.PlayerVariables())).chairsitting
				&& world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beds")))) {
			{
				// Fifth branch: the block at (x, y, z) is in the block tag minecraft:beds and
				// chairsitting is false. It cycles sitbed through 1, 2 and 3, playing
				// bedlyingdown, bedlyingdown2 and bedlyingdown3 in turn.
				boolean _setval = true;
				entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sitting = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				var _ent = entity;
				// Increments before the test, as sitsword does. A stored 0 becomes 1; a stored 2
				// becomes 3 and then drops to 0 after the third animation.
				_ent.getPersistentData().m_128347_("sitbed", (_ent.getPersistentData().m_128459_("sitbed") + 1));
			}
			// Value 1 starts bedlyingdown.animation and leaves the counter at 1, so the next call
			// on a bed reaches 2.
			if (entity.getPersistentData().m_128459_("sitbed") == 1) {
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("sitmod", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "bedlyingdown.animation"))));
						}
					}
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									SitmodMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("bedlyingdown.animation"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else if (entity.getPersistentData().m_128459_("sitbed") == 2) {
				// Second lying variant. The counter stays at 2, so the following call reaches 3.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("sitmod", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "bedlyingdown2.animation"))));
						}
					}
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									SitmodMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("bedlyingdown2.animation"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else if (entity.getPersistentData().m_128459_("sitbed") == 3) {
				// Third variant. Only this step resets sitbed, which makes the bed cycle three
				// calls long.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("sitmod", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "bedlyingdown3.animation"))));
						}
					}
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									SitmodMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("bedlyingdown3.animation"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				{
					var _ent = entity;
					// Back to 0, so the fourth call on a bed plays bedlyingdown.animation again.
					_ent.getPersistentData().m_128347_("sitbed", 0.0);
				}
			}
		} else if (!world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:fences")))
				&& !world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:fence_gates")))
				&& !world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:walls")))) {
			// Reached only when none of the five branches above matched and the block at (x, y -
			// 1, z) is in none of minecraft:fences, minecraft:fence_gates or minecraft:walls; any
			// of those sends control to the final fence branch instead. In here, an axe is tested
			// first. Then the stairs and slabs test splits the remaining cases between an
			// open-ground path and a chair path.
			if (!(entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SitmodModVariables.PlayerVariables())).chairsitting
					&& ((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:axes")))) {
				{
					// Axe case: a stack in minecraft:axes with chairsitting false sets sitting and
					// plays sittingaxe.animation. Because this test sits inside the fence check,
					// holding an axe above a fence plays a fence pose instead.
					boolean _setval = true;
					entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sitting = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Axe sitting has a single variant and keeps no counter.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("sitmod", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "sittingaxe.animation"))));
						}
					}
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									SitmodMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("sittingaxe.animation"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else if (!world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:stairs")))
					&& !world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:slabs")))) {
				// Reached when the block at (x, y, z) is in neither minecraft:stairs nor
				// minecraft:slabs. If chairsitting is already true, the chair cycle continues here
				// even though the entity is off the stairs. This path reads the flag but writes
				// neither capability flag.
				if ((entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SitmodModVariables.PlayerVariables())).chairsitting) {
					{
						var _ent = entity;
						// chairsitcounter is the same key that the stairs branch further down
						// increments, so both paths share one cycle position. Two calls on a stair
						// followed by one here give 1, 2 and then 3.
						_ent.getPersistentData().m_128347_("chairsitcounter", (_ent.getPersistentData().m_128459_("chairsitcounter") + 1));
					}
					// Values 1 to 4 choose chairsitting, chairsitting2, chairsitting3 and
					// chairsitting4. Only value 4 resets the counter.
					if (entity.getPersistentData().m_128459_("chairsitcounter") == 1) {
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("sitmod", "player_animation"));
								if (animation != null) {
									animation.setAnimation(new KeyframeAnimationPlayer(
											PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "chairsitting.animation"))));
								}
							}
						}
						if (!world.m_5776_()) {
							if (entity instanceof Player && world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_()) {
											SitmodMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("chairsitting.animation"), entity.m_19879_(), true), connection,
													NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("chairsitcounter") == 2) {
						// Second chair variant, with the same client and server split as the other
						// steps.
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("sitmod", "player_animation"));
								if (animation != null) {
									animation.setAnimation(new KeyframeAnimationPlayer(
											PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "chairsitting2.animation"))));
								}
							}
						}
						if (!world.m_5776_()) {
							if (entity instanceof Player && world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_()) {
											SitmodMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("chairsitting2.animation"), entity.m_19879_(), true), connection,
													NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("chairsitcounter") == 3) {
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("sitmod", "player_animation"));
								if (animation != null) {
									animation.setAnimation(new KeyframeAnimationPlayer(
											PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "chairsitting3.animation"))));
								}
							}
						}
						if (!world.m_5776_()) {
							if (entity instanceof Player && world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_()) {
											SitmodMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("chairsitting3.animation"), entity.m_19879_(), true), connection,
													NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("chairsitcounter") == 4) {
						// Fourth chair variant, which ends the cycle.
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("sitmod", "player_animation"));
								if (animation != null) {
									animation.setAnimation(new KeyframeAnimationPlayer(
											PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "chairsitting4.animation"))));
								}
							}
						}
						if (!world.m_5776_()) {
							if (entity instanceof Player && world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_()) {
											SitmodMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("chairsitting4.animation"), entity.m_19879_(), true), connection,
													NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
						{
							var _ent = entity;
							// Reset after the fourth chair animation, so the next increment on
							// either chair path gives 1.
							_ent.getPersistentData().m_128347_("chairsitcounter", 0.0);
						}
					}
				} else if ((world.m_8055_(new BlockPos(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
						entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_())).m_60734_() == Blocks.f_50683_)) {
					{
						// Reached when chairsitting is false and the ray test finds
						// Blocks.f_50683_. The ray is a ClipContext from entity.m_20299_(1f) to
						// that point plus entity.m_20252_(1f) scaled by 2. It tests block outline
						// shapes and ignores fluids. The hit result's three coordinates form the
						// BlockPos whose block is compared. The clip is run once per coordinate,
						// and it uses entity.m_9236_() while the block itself is read from world.
						boolean _setval = true;
						entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sitting = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						var _ent = entity;
						// Advances campfiresitcounter by one on every call that reaches this
						// branch. The animation chosen below is campfiresit.animation whatever
						// that value is.
						_ent.getPersistentData().m_128347_("campfiresitcounter", (_ent.getPersistentData().m_128459_("campfiresitcounter") + 1));
					}
					// The single campfiresit animation, started on the client side as in the other
					// branches.
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("sitmod", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "campfiresit.animation"))));
							}
						}
					}
					if (!world.m_5776_()) {
						if (entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_()) {
										SitmodMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("campfiresit.animation"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
				} else if ((world.m_8055_(new BlockPos(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
						entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_())).m_60734_() == Blocks.f_50094_)) {
					{
						// The same ray test, tried only if the first block was not
						// Blocks.f_50683_. A match with Blocks.f_50094_ sets sitting, advances
						// furnacesitcounter and plays furnacesit.animation.
						boolean _setval = true;
						entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sitting = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						var _ent = entity;
						_ent.getPersistentData().m_128347_("furnacesitcounter", (_ent.getPersistentData().m_128459_("furnacesitcounter") + 1));
					}
					// Like the campfire case, the animation here does not depend on the counter
					// just advanced.
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("sitmod", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "furnacesit.animation"))));
							}
						}
					}
					if (!world.m_5776_()) {
						if (entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_()) {
										SitmodMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("furnacesit.animation"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
				} else {
					{
						// Default seated case, reached when chairsitting is false, the block is
						// not stairs or a slab, and neither ray test matched. It sets sitting,
						// stores a Sitting boolean of true and cycles sitcounter through four
						// poses.
						boolean _setval = true;
						entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sitting = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						var _ent = entity;
						// The Sitting key is a persistent-data boolean, separate from the
						// capability's sitting field. Within this method, only this branch writes
						// it.
						_ent.getPersistentData().m_128379_("Sitting", true);
					}
					{
						var _ent = entity;
						// Increments before the test. Values 1 to 4 play kneesitting, buttsit,
						// buttsit2 and kneeleaning, and value 4 resets the counter to 0.
						_ent.getPersistentData().m_128347_("sitcounter", (_ent.getPersistentData().m_128459_("sitcounter") + 1));
					}
					if (entity.getPersistentData().m_128459_("sitcounter") == 1) {
						// Value 1 starts kneesitting.animation and leaves the counter for the next
						// call to raise to 2.
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("sitmod", "player_animation"));
								if (animation != null) {
									animation.setAnimation(new KeyframeAnimationPlayer(
											PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "kneesitting.animation"))));
								}
							}
						}
						if (!world.m_5776_()) {
							if (entity instanceof Player && world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_()) {
											SitmodMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("kneesitting.animation"), entity.m_19879_(), true), connection,
													NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("sitcounter") == 2) {
						// Second ground pose, buttsit.animation.
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("sitmod", "player_animation"));
								if (animation != null) {
									animation.setAnimation(new KeyframeAnimationPlayer(
											PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "buttsit.animation"))));
								}
							}
						}
						if (!world.m_5776_()) {
							if (entity instanceof Player && world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_()) {
											SitmodMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("buttsit.animation"), entity.m_19879_(), true), connection,
													NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("sitcounter") == 3) {
						// Third ground pose, buttsit2.animation.
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("sitmod", "player_animation"));
								if (animation != null) {
									animation.setAnimation(new KeyframeAnimationPlayer(
											PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "buttsit2.animation"))));
								}
							}
						}
						if (!world.m_5776_()) {
							if (entity instanceof Player && world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_()) {
											SitmodMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("buttsit2.animation"), entity.m_19879_(), true), connection,
													NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("sitcounter") == 4) {
						// Fourth and last ground pose. Only this step resets sitcounter.
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("sitmod", "player_animation"));
								if (animation != null) {
									animation.setAnimation(new KeyframeAnimationPlayer(
											PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "kneeleaning.animation"))));
								}
							}
						}
						if (!world.m_5776_()) {
							if (entity instanceof Player && world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_()) {
											SitmodMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("kneeleaning.animation"), entity.m_19879_(), true), connection,
													NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
						{
							var _ent = entity;
							// The next call on open ground yields 1 and plays
							// kneesitting.animation again.
							_ent.getPersistentData().m_128347_("sitcounter", 0.0);
						}
					}
				}
			} else {
				{
					// Stairs or slabs at (x, y, z). The counter is raised before the flag is set,
					// and both happen whatever chairsitting held before, so repeated calls here
					// keep stepping through the four chair animations. This path does not set
					// sitting.
					var _ent = entity;
					_ent.getPersistentData().m_128347_("chairsitcounter", (_ent.getPersistentData().m_128459_("chairsitcounter") + 1));
				}
				{
					boolean _setval = true;
					entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Setting chairsitting shuts every chairsitting-guarded branch above for
						// later calls while the flag stays true. A held sword or a bed then no
						// longer takes priority, and off the stairs the shared chair cycle runs
						// instead.
						capability.chairsitting = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The same four-step mapping as the chair cycle above, on the shared
				// chairsitcounter: 1 gives chairsitting, 2 gives chairsitting2, 3 gives
				// chairsitting3 and 4 gives chairsitting4.
				if (entity.getPersistentData().m_128459_("chairsitcounter") == 1) {
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("sitmod", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "chairsitting.animation"))));
							}
						}
					}
					if (!world.m_5776_()) {
						if (entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_()) {
										SitmodMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("chairsitting.animation"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
				} else if (entity.getPersistentData().m_128459_("chairsitcounter") == 2) {
					// Second chair step, sent under the name chairsitting2.animation on the server
					// side.
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("sitmod", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "chairsitting2.animation"))));
							}
						}
					}
					if (!world.m_5776_()) {
						if (entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_()) {
										SitmodMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("chairsitting2.animation"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
				} else if (entity.getPersistentData().m_128459_("chairsitcounter") == 3) {
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("sitmod", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "chairsitting3.animation"))));
							}
						}
					}
					if (!world.m_5776_()) {
						if (entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_()) {
										SitmodMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("chairsitting3.animation"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
				} else if (entity.getPersistentData().m_128459_("chairsitcounter") == 4) {
					// Fourth chair step. Only this step resets the counter.
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("sitmod", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "chairsitting4.animation"))));
							}
						}
					}
					if (!world.m_5776_()) {
						if (entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_()) {
										SitmodMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("chairsitting4.animation"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
					{
						var _ent = entity;
						// Reset to 0, so the next stair call gives 1 and starts from
						// chairsitting.animation.
						_ent.getPersistentData().m_128347_("chairsitcounter", 0.0);
					}
				}
			}
		} else {
			{
				// Final branch: the block at (x, y - 1, z) is in minecraft:fences,
				// minecraft:fence_gates or minecraft:walls, and none of the first five branches
				// matched. It has no chairsitting check, so it runs whatever that flag holds.
				boolean _setval = true;
				entity.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sitting = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				var _ent = entity;
				// fencesit steps to 1 and then 2 and resets, so successive calls alternate between
				// fencesitting and fencesitting2.
				_ent.getPersistentData().m_128347_("fencesit", (_ent.getPersistentData().m_128459_("fencesit") + 1));
			}
			if (entity.getPersistentData().m_128459_("fencesit") == 1) {
				// Value 1 plays fencesitting.animation and leaves the counter at 1.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("sitmod", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "fencesitting.animation"))));
						}
					}
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									SitmodMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("fencesitting.animation"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else if (entity.getPersistentData().m_128459_("fencesit") == 2) {
				// Value 2 plays fencesitting2.animation before the counter is cleared below.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("sitmod", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "fencesitting2.animation"))));
						}
					}
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									SitmodMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("fencesitting2.animation"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				{
					// Back to 0, so the third call on a fence gives 1 and repeats
					// fencesitting.animation.
					var _ent = entity;
					_ent.getPersistentData().m_128347_("fencesit", 0.0);
				}
			}
		}
	}
}
