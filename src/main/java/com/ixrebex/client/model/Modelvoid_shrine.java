/*
 * Describes a static shrine entity model as a named tree of box parts and draws it as one unit.
 * The static createBodyLayer builds that tree: a root holding a stepped base, a raised block, a
 * tiered roof, four pillars and four identical eye groups, all on one 2048 by 2048 texture. The
 * constructor is handed the baked root and stores a reference to each named node, walking the same
 * parent-child chain that createBodyLayer defined. The animation hook leaves every part where the
 * definition put it, and rendering passes only the root to m_104306_, so every other part is drawn
 * as one of its descendants.
 */
package com.ixrebex.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The type parameter only ties the model to an entity class; no entity state is read anywhere, so
 * every entity renders the same shape.
 */
public class Modelvoid_shrine<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the namespaced id with the "main" layer name; it is the key under which this layer
	 * definition is expected to be found.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("cursed_fate_void_shrine", "modelvoid_shrine"), "main");
	/**
	 * Every node is public and final and assigned once in the constructor, so outside code can
	 * reach any sub-part, though render itself only touches the root.
	 */
	public final ModelPart malicious_void_shrine;
	public final ModelPart shrine;
	public final ModelPart base;
	public final ModelPart shrine_base;
	public final ModelPart spawn;
	public final ModelPart roof;
	public final ModelPart pillars;
	public final ModelPart bone7;
	public final ModelPart bone4;
	public final ModelPart bone5;
	public final ModelPart bone6;
	public final ModelPart eyes;
	public final ModelPart east_eye;
	public final ModelPart scalia;
	public final ModelPart iris;
	public final ModelPart south_eye;
	public final ModelPart scalia2;
	public final ModelPart iris2;
	public final ModelPart west_eye;
	public final ModelPart scalia3;
	public final ModelPart iris3;
	public final ModelPart north_eye;
	public final ModelPart scalia4;
	public final ModelPart iris4;

	/**
	 * Each string passed to m_171324_ matches, under the same parent, a name given to m_171599_ in
	 * createBodyLayer; renaming a part in one place without the other breaks that pairing, and the
	 * order matters only in that a parent field must be set before its children are fetched from
	 * it.
	 */
	public Modelvoid_shrine(ModelPart root) {
		this.malicious_void_shrine = root.m_171324_("malicious_void_shrine");
		this.shrine = malicious_void_shrine.m_171324_("shrine");
		this.base = shrine.m_171324_("base");
		this.shrine_base = shrine.m_171324_("shrine_base");
		this.spawn = shrine_base.m_171324_("spawn");
		this.roof = shrine_base.m_171324_("roof");
		this.pillars = shrine_base.m_171324_("pillars");
		this.bone7 = pillars.m_171324_("bone7");
		this.bone4 = pillars.m_171324_("bone4");
		this.bone5 = pillars.m_171324_("bone5");
		this.bone6 = pillars.m_171324_("bone6");
		this.eyes = shrine.m_171324_("eyes");
		this.east_eye = eyes.m_171324_("east_eye");
		this.scalia = east_eye.m_171324_("scalia");
		this.iris = east_eye.m_171324_("iris");
		this.south_eye = eyes.m_171324_("south_eye");
		this.scalia2 = south_eye.m_171324_("scalia2");
		this.iris2 = south_eye.m_171324_("iris2");
		this.west_eye = eyes.m_171324_("west_eye");
		this.scalia3 = west_eye.m_171324_("scalia3");
		this.iris3 = west_eye.m_171324_("iris3");
		this.north_eye = eyes.m_171324_("north_eye");
		this.scalia4 = north_eye.m_171324_("scalia4");
		this.iris4 = north_eye.m_171324_("iris4");
	}

	/**
	 * Builds the whole part tree in one pass, with parents created before their children so the
	 * returned PartDefinition can be used as the parent for the next level.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root is the only part with a vertical offset from the model origin, 24 units; every
		// other position in the tree is relative to it.
		PartDefinition malicious_void_shrine = partdefinition.m_171599_("malicious_void_shrine", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition shrine = malicious_void_shrine.m_171599_("shrine", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Three slabs 8 units tall, each stacked below the last: tops at -13.0769, -5.0769 and
		// 2.9231, each 8 apart, and each 14 units wider per axis than the one above (108, 122,
		// 136), so the edge steps out 7 units on every side.
		shrine.m_171599_("base", CubeListBuilder.m_171558_().m_171514_(456, 458).m_171488_(-54.3846F, -13.0769F, -48.3846F, 108.0F, 8.0F, 108.0F, new CubeDeformation(0.0F))
		.m_171514_(1044, 459).m_171488_(-61.3846F, -5.0769F, -55.3846F, 122.0F, 8.0F, 122.0F, new CubeDeformation(0.0F))
		.m_171514_(1103, 679).m_171488_(-68.3846F, 2.9231F, -62.3846F, 136.0F, 8.0F, 136.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.6154F, -2.9231F, 2.3846F));

		// The shrine_base group sits 55 units up from shrine; its children spawn, roof and pillars
		// each carry their own counter-offsets against it.
		PartDefinition shrine_base = shrine.m_171599_("shrine_base", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, -55.0F, 7.0F));

		// The 86 by 78 by 86 block spans y -78 to 0 in its own frame, then is lifted by 38 inside
		// shrine_base at -55, so relative to shrine it runs from -95 down to -17.
		shrine_base.m_171599_("spawn", CubeListBuilder.m_171558_().m_171514_(350, 654).m_171488_(-44.0F, -78.0F, -42.0F, 86.0F, 78.0F, 86.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 38.0F, -1.0F));

		// The seven side cubes at x 67 to 71 are repeated at x -71 to -67 with the same sizes,
		// texture offsets and y/z positions, giving a copy on the opposite side of x = 0. The
		// ±0.01 deformations shift those faces slightly off the planes of touching cubes.
		PartDefinition roof = shrine_base.m_171599_("roof", CubeListBuilder.m_171558_().m_171514_(0, 320).m_171488_(-62.0F, -2.0F, -62.0F, 122.0F, 8.0F, 122.0F, new CubeDeformation(0.0F)).m_171514_(0, 450).m_171488_(-58.0F, 6.0F, -58.0F, 114.0F, 4.0F, 114.0F, new CubeDeformation(0.0F)).m_171514_(0, 164).m_171488_(-75.0F, -6.0F, -75.0F, 148.0F, 8.0F, 148.0F, new CubeDeformation(0.01F))
		.m_171514_(0, 0).m_171488_(-81.0F, -7.0F, -81.0F, 160.0F, 4.0F, 160.0F, new CubeDeformation(0.0F)).m_171514_(720, 330).m_171488_(-75.0F, -55.6255F, -4.9451F, 148.0F, 16.0F, 6.0F, new CubeDeformation(0.01F))
		.m_171514_(0, 568).m_171488_(67.0F, -41.6255F, -12.9451F, 4.0F, 36.0F, 22.0F, new CubeDeformation(-0.01F))
		.m_171514_(462, 902).m_171488_(67.0F, -34.6255F, 9.0549F, 4.0F, 29.0F, 10.0F, new CubeDeformation(-0.01F))
		.m_171514_(838, 574).m_171488_(67.0F, -25.9505F, 19.0549F, 4.0F, 21.0F, 12.0F, new CubeDeformation(-0.01F))
		.m_171514_(82, 386).m_171488_(67.0F, -16.6255F, 31.0549F, 4.0F, 11.0F, 14.0F, new CubeDeformation(-0.01F))
		.m_171514_(662, 848).m_171488_(67.0F, -34.6255F, -23.0549F, 4.0F, 29.0F, 10.0F, new CubeDeformation(-0.01F))
		.m_171514_(0, 260).m_171488_(67.0F, -25.9505F, -35.0549F, 4.0F, 21.0F, 12.0F, new CubeDeformation(-0.01F))
		.m_171514_(82, 346).m_171488_(67.0F, -16.6255F, -49.0549F, 4.0F, 11.0F, 14.0F, new CubeDeformation(-0.01F))
		.m_171514_(82, 386).m_171480_().m_171488_(-71.0F, -16.6255F, 31.0549F, 4.0F, 11.0F, 14.0F, new CubeDeformation(-0.01F)).m_171555_(false)
		.m_171514_(838, 574).m_171480_().m_171488_(-71.0F, -25.9505F, 19.0549F, 4.0F, 21.0F, 12.0F, new CubeDeformation(-0.01F)).m_171555_(false)
		.m_171514_(462, 902).m_171480_().m_171488_(-71.0F, -34.6255F, 9.0549F, 4.0F, 29.0F, 10.0F, new CubeDeformation(-0.01F)).m_171555_(false)
		.m_171514_(0, 568).m_171480_().m_171488_(-71.0F, -41.6255F, -12.9451F, 4.0F, 36.0F, 22.0F, new CubeDeformation(-0.01F)).m_171555_(false)
		.m_171514_(662, 848).m_171480_().m_171488_(-71.0F, -34.6255F, -23.0549F, 4.0F, 29.0F, 10.0F, new CubeDeformation(-0.01F)).m_171555_(false)
		.m_171514_(0, 260).m_171480_().m_171488_(-71.0F, -25.9505F, -35.0549F, 4.0F, 21.0F, 12.0F, new CubeDeformation(-0.01F)).m_171555_(false)
		.m_171514_(82, 346).m_171480_().m_171488_(-71.0F, -16.6255F, -49.0549F, 4.0F, 11.0F, 14.0F, new CubeDeformation(-0.01F)).m_171555_(false), PartPose.m_171419_(1.0F, -45.0F, 1.0F));

		// roof_r1 and roof_r20 are a pair: same cube size, pivots at x -6 and 6, and opposite
		// signs on the last two angle values, so they slope toward each other from either side.
		roof.m_171599_("roof_r1", CubeListBuilder.m_171558_().m_171514_(632, 222).m_171488_(-73.0F, -13.9449F, -74.8795F, 146.0F, 8.0F, 72.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(-6.0F, -48.8586F, -1.0F, 0.0F, -1.5708F, 0.7854F));

		// roof_r2 through roof_r19 are narrow 4-wide boards turned a quarter turn (1.5708) by the
		// second angle value; their pivots step in 11-unit increments (8.7862, 20.7862, 31.7862,
		// 42.7862, 53.7862) and appear with both signs, so the boards on one side mirror the
		// other.
		roof.m_171599_("roof_r2", CubeListBuilder.m_171558_().m_171514_(139, 136).m_171488_(65.0F, 28.0551F, 8.8795F, 4.0F, 5.0F, 6.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(53.7862F, -39.984F, 0.0F, 0.0F, -1.5708F, 0.0F));

		roof.m_171599_("roof_r3", CubeListBuilder.m_171558_().m_171514_(624, 858).m_171488_(65.0F, 17.0551F, 3.8795F, 4.0F, 16.0F, 11.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(42.7862F, -39.984F, 0.0F, 0.0F, -1.5708F, 0.0F));

		roof.m_171599_("roof_r4", CubeListBuilder.m_171558_().m_171514_(136, 96).m_171488_(-69.0F, 28.0551F, 8.8795F, 4.0F, 5.0F, 6.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(-53.7862F, -39.984F, 0.0F, 0.0F, 1.5708F, 0.0F));

		roof.m_171599_("roof_r5", CubeListBuilder.m_171558_().m_171514_(364, 688).m_171488_(-69.0F, 17.0551F, 3.8795F, 4.0F, 16.0F, 11.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(-42.7862F, -39.984F, 0.0F, 0.0F, 1.5708F, 0.0F));

		roof.m_171599_("roof_r6", CubeListBuilder.m_171558_().m_171514_(401, 677).m_171488_(-69.0F, 6.0551F, 3.8795F, 4.0F, 27.0F, 11.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(-31.7862F, -39.984F, 0.0F, 0.0F, 1.5708F, 0.0F));

		roof.m_171599_("roof_r7", CubeListBuilder.m_171558_().m_171514_(808, 392).m_171488_(-69.0F, -4.9449F, 3.8795F, 4.0F, 38.0F, 11.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(-20.7862F, -39.984F, 0.0F, 0.0F, 1.5708F, 0.0F));

		roof.m_171599_("roof_r8", CubeListBuilder.m_171558_().m_171514_(526, 458).m_171488_(65.0F, -13.9449F, 2.8795F, 4.0F, 47.0F, 12.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(8.7862F, -39.984F, 0.0F, 0.0F, -1.5708F, 0.0F));

		roof.m_171599_("roof_r9", CubeListBuilder.m_171558_().m_171514_(432, 902).m_171488_(65.0F, -4.9449F, 3.8795F, 4.0F, 38.0F, 11.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(20.7862F, -39.984F, 0.0F, 0.0F, -1.5708F, 0.0F));

		roof.m_171599_("roof_r10", CubeListBuilder.m_171558_().m_171514_(808, 574).m_171488_(65.0F, 6.0551F, 3.8795F, 4.0F, 27.0F, 11.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(31.7862F, -39.984F, 0.0F, 0.0F, -1.5708F, 0.0F));

		// roof_r11 to roof_r19 reuse the sizes and texture offsets of the boards above them but
		// start at z -14.8795 instead of 3.8795 and sit at y -40.734, z -1, placing them on the
		// opposite face of the roof.
		roof.m_171599_("roof_r11", CubeListBuilder.m_171558_().m_171514_(136, 96).m_171488_(-69.0F, 28.0551F, -14.8795F, 4.0F, 5.0F, 6.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(-53.7862F, -40.734F, -1.0F, 0.0F, -1.5708F, 0.0F));

		roof.m_171599_("roof_r12", CubeListBuilder.m_171558_().m_171514_(364, 688).m_171488_(-69.0F, 17.0551F, -14.8795F, 4.0F, 16.0F, 11.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(-42.7862F, -40.734F, -1.0F, 0.0F, -1.5708F, 0.0F));

		roof.m_171599_("roof_r13", CubeListBuilder.m_171558_().m_171514_(401, 677).m_171488_(-69.0F, 6.0551F, -14.8795F, 4.0F, 27.0F, 11.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(-31.7862F, -40.734F, -1.0F, 0.0F, -1.5708F, 0.0F));

		roof.m_171599_("roof_r14", CubeListBuilder.m_171558_().m_171514_(808, 392).m_171488_(-69.0F, -4.9449F, -14.8795F, 4.0F, 38.0F, 11.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(-20.7862F, -40.734F, -1.0F, 0.0F, -1.5708F, 0.0F));

		// roof_r15 is the only board group that also carries a 146-wide beam, sharing the board's
		// pivot and rotation.
		roof.m_171599_("roof_r15", CubeListBuilder.m_171558_().m_171514_(526, 458).m_171488_(65.0F, -13.9449F, -14.8795F, 4.0F, 47.0F, 12.0F, new CubeDeformation(-0.01F)).m_171514_(592, 302).m_171488_(-73.0F, -23.9449F, -14.8795F, 146.0F, 16.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.7862F, -40.734F, -1.0F, 0.0F, 1.5708F, 0.0F));

		roof.m_171599_("roof_r16", CubeListBuilder.m_171558_().m_171514_(432, 902).m_171488_(65.0F, -4.9449F, -14.8795F, 4.0F, 38.0F, 11.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(20.7862F, -40.734F, -1.0F, 0.0F, 1.5708F, 0.0F));

		roof.m_171599_("roof_r17", CubeListBuilder.m_171558_().m_171514_(624, 858).m_171488_(65.0F, 17.0551F, -14.8795F, 4.0F, 16.0F, 11.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(42.7862F, -40.734F, -1.0F, 0.0F, 1.5708F, 0.0F));

		roof.m_171599_("roof_r18", CubeListBuilder.m_171558_().m_171514_(808, 574).m_171488_(65.0F, 6.0551F, -14.8795F, 4.0F, 27.0F, 11.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(31.7862F, -40.734F, -1.0F, 0.0F, 1.5708F, 0.0F));

		roof.m_171599_("roof_r19", CubeListBuilder.m_171558_().m_171514_(139, 136).m_171488_(65.0F, 28.0551F, -14.8795F, 4.0F, 5.0F, 6.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(53.7862F, -40.734F, -1.0F, 0.0F, 1.5708F, 0.0F));

		roof.m_171599_("roof_r20", CubeListBuilder.m_171558_().m_171514_(0, 648).m_171488_(-73.0F, -13.9449F, -74.8795F, 146.0F, 8.0F, 72.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(6.0F, -48.8586F, -1.0F, 0.0F, 1.5708F, -0.7854F));

		// roof_r21 and roof_r22 are the two 148 by 72 slopes; one extends toward +z and one toward
		// -z from almost the same pivot, and their first angle values are equal and opposite
		// (±0.6109), so they lean toward each other.
		roof.m_171599_("roof_r21", CubeListBuilder.m_171558_().m_171514_(0, 568).m_171488_(-74.0F, -4.0F, 2.0F, 148.0F, 8.0F, 72.0F, new CubeDeformation(-0.001F)), PartPose.m_171423_(-1.0F, -45.5F, -2.8901F, -0.6109F, 0.0F, 0.0F));

		roof.m_171599_("roof_r22", CubeListBuilder.m_171558_().m_171514_(440, 574).m_171488_(-74.0F, -4.0F, -74.0F, 148.0F, 8.0F, 72.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(-1.0F, -45.5F, -1.0F, 0.6109F, 0.0F, 0.0F));

		// roof_r23 to roof_r26 sit at the four corners (±58.364 in x and z) with a second angle
		// value of ±0.7854, a quarter of 3.1416, so each brace is turned onto a diagonal; the
		// first angle value tilts them by ±0.3491 depending on which z side they are on.
		roof.m_171599_("roof_r23", CubeListBuilder.m_171558_().m_171514_(61, 109).m_171488_(-2.0F, -3.0F, -20.0F, 4.0F, 9.0F, 35.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-58.364F, 4.0F, -58.364F, -0.3491F, 0.7854F, 0.0F));

		roof.m_171599_("roof_r24", CubeListBuilder.m_171558_().m_171514_(0, 260).m_171488_(-2.0F, -3.0F, -20.0F, 4.0F, 9.0F, 35.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(58.364F, 4.0F, -58.364F, -0.3491F, -0.7854F, 0.0F));

		roof.m_171599_("roof_r25", CubeListBuilder.m_171558_().m_171514_(483, 503).m_171488_(-2.0F, -3.0F, -15.0F, 4.0F, 9.0F, 35.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-58.364F, 4.0F, 57.364F, 0.3491F, -0.7854F, 0.0F));

		roof.m_171599_("roof_r26", CubeListBuilder.m_171558_().m_171514_(421, 574).m_171488_(-2.0F, -3.0F, -15.0F, 4.0F, 9.0F, 35.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(58.364F, 4.0F, 57.364F, 0.3491F, 0.7854F, 0.0F));

		// The pillars' offset (1, 55, -7) is the exact negative of shrine_base's (-1, -55, 7), so
		// pillar coordinates line up with shrine's own frame.
		PartDefinition pillars = shrine_base.m_171599_("pillars", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, 55.0F, -7.0F));

		// Each pillar is a 12-wide, 84-tall shaft with a 16-wide, 6-tall collar that starts 2
		// units further out on each side (-43 against -41), so it overhangs the shaft evenly.
		pillars.m_171599_("bone7", CubeListBuilder.m_171558_().m_171514_(0, 164).m_171488_(-41.0F, -82.0F, -45.0F, 12.0F, 84.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(406, 538).m_171488_(-43.0F, -78.0F, -47.0F, 16.0F, 6.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-12.0F, -12.0F, 0.0F));

		pillars.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(96, 0).m_171488_(27.0F, -82.0F, -45.0F, 12.0F, 84.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(342, 538).m_171488_(25.0F, -78.0F, -47.0F, 16.0F, 6.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(12.0F, -12.0F, 0.0F));

		pillars.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(27.0F, -82.0F, 33.0F, 12.0F, 84.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 530).m_171488_(25.0F, -78.0F, 31.0F, 16.0F, 6.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(12.0F, -12.0F, 14.0F));

		pillars.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(48, 48).m_171488_(-41.0F, -82.0F, 33.0F, 12.0F, 84.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 536).m_171488_(-43.0F, -78.0F, 31.0F, 16.0F, 6.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-12.0F, -12.0F, 14.0F));

		// Each of the four eye groups below has the same three pieces with the same sizes and
		// texture offsets; only the group's own pose differs.
		PartDefinition eyes = shrine.m_171599_("eyes", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The east eye has zero offset and rotation; the other three are the same geometry turned
		// by 1.5708, 3.1416 and -1.5708 in their second angle value, with small offsets, to face
		// the remaining sides.
		PartDefinition east_eye = eyes.m_171599_("east_eye", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// A 38-tall panel spanning y -77 to -39, with a 7-tall, narrower piece on top at y -84 to
		// -77.
		PartDefinition scalia = east_eye.m_171599_("scalia", CubeListBuilder.m_171558_().m_171514_(1795, 1091).m_171488_(-46.0F, -77.0F, -7.0F, 2.0F, 38.0F, 26.0F, new CubeDeformation(0.0F))
		.m_171514_(1801, 1157).m_171488_(-46.0F, -84.0F, -3.0F, 2.0F, 7.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Copies that top piece turned half a turn (3.1416) by its first angle value around a
		// pivot at y -59: its y range -27..-20 becomes 20..27, landing at -39..-32, directly under
		// the panel's bottom at -39. Its z range -2..16 flips to -16..2 and, shifted by 13, gives
		// -3..15, matching the top piece.
		scalia.m_171599_("scalia_r1", CubeListBuilder.m_171558_().m_171514_(1801, 1157).m_171488_(-1.0F, -27.0F, -2.0F, 2.0F, 7.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-45.0F, -59.0F, 13.0F, 3.1416F, 0.0F, 0.0F));

		// The iris lies at x -48 to -46, just outside the panel's -46 to -44 face, and within its
		// height and depth (y -74 to -42, z 1 to 11), so it sits on the outer face.
		east_eye.m_171599_("iris", CubeListBuilder.m_171558_().m_171514_(1812, 1042).m_171488_(-48.0F, -74.0F, 1.0F, 2.0F, 32.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The south eye's group is turned a quarter turn by its second angle value and shifted
		// (-7, 0, 6); its children are copies of the east eye's pieces.
		PartDefinition south_eye = eyes.m_171599_("south_eye", CubeListBuilder.m_171558_(), PartPose.m_171423_(-7.0F, 0.0F, 6.0F, 0.0F, 1.5708F, 0.0F));

		PartDefinition scalia2 = south_eye.m_171599_("scalia2", CubeListBuilder.m_171558_().m_171514_(1795, 1091).m_171488_(-46.0F, -77.0F, -7.0F, 2.0F, 38.0F, 26.0F, new CubeDeformation(0.0F))
		.m_171514_(1801, 1157).m_171488_(-46.0F, -84.0F, -3.0F, 2.0F, 7.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		scalia2.m_171599_("scalia2_r1", CubeListBuilder.m_171558_().m_171514_(1801, 1157).m_171488_(-1.0F, -27.0F, -2.0F, 2.0F, 7.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-45.0F, -59.0F, 13.0F, 3.1416F, 0.0F, 0.0F));

		south_eye.m_171599_("iris2", CubeListBuilder.m_171558_().m_171514_(1812, 1042).m_171488_(-48.0F, -74.0F, 1.0F, 2.0F, 32.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Half a turn (3.1416) on the second angle value, with offset (-1, 0, 11), turns the west
		// eye to face away from the east one.
		PartDefinition west_eye = eyes.m_171599_("west_eye", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.0F, 0.0F, 11.0F, 0.0F, 3.1416F, 0.0F));

		PartDefinition scalia3 = west_eye.m_171599_("scalia3", CubeListBuilder.m_171558_().m_171514_(1795, 1091).m_171488_(-46.0F, -77.0F, -7.0F, 2.0F, 38.0F, 26.0F, new CubeDeformation(0.0F))
		.m_171514_(1801, 1157).m_171488_(-46.0F, -84.0F, -3.0F, 2.0F, 7.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		scalia3.m_171599_("scalia3_r1", CubeListBuilder.m_171558_().m_171514_(1801, 1157).m_171488_(-1.0F, -27.0F, -2.0F, 2.0F, 7.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-45.0F, -59.0F, 13.0F, 3.1416F, 0.0F, 0.0F));

		west_eye.m_171599_("iris3", CubeListBuilder.m_171558_().m_171514_(1812, 1042).m_171488_(-48.0F, -74.0F, 1.0F, 2.0F, 32.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// A quarter turn the other way (-1.5708), offset (7, 0, 8), for the north eye.
		PartDefinition north_eye = eyes.m_171599_("north_eye", CubeListBuilder.m_171558_(), PartPose.m_171423_(7.0F, 0.0F, 8.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition scalia4 = north_eye.m_171599_("scalia4", CubeListBuilder.m_171558_().m_171514_(1795, 1091).m_171488_(-46.0F, -77.0F, -7.0F, 2.0F, 38.0F, 26.0F, new CubeDeformation(0.0F))
		.m_171514_(1801, 1157).m_171488_(-46.0F, -84.0F, -3.0F, 2.0F, 7.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		scalia4.m_171599_("scalia4_r1", CubeListBuilder.m_171558_().m_171514_(1801, 1157).m_171488_(-1.0F, -27.0F, -2.0F, 2.0F, 7.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-45.0F, -59.0F, 13.0F, 3.1416F, 0.0F, 0.0F));

		north_eye.m_171599_("iris4", CubeListBuilder.m_171558_().m_171514_(1812, 1042).m_171488_(-48.0F, -74.0F, 1.0F, 2.0F, 32.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The 2048 by 2048 size covers every texture offset used above, the largest being 1812
		// across and 1157 down.
		return LayerDefinition.m_171565_(meshdefinition, 2048, 2048);
	}

	/**
	 * All arguments are ignored, so part poses stay exactly as createBodyLayer set them.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	/**
	 * Colour and alpha arrive as separate floats and are passed on unchanged together with the
	 * light and overlay values.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the root is drawn directly; every other field is one of its descendants in the
		// tree, so drawing them here as well would render them twice.
		malicious_void_shrine.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
