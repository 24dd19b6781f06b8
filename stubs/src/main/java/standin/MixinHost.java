// Stand-in host: applies the mixins that the mods' mixin configs name. A target method of the
// stand-ins calls head(...) first; each @Inject at HEAD runs with its own CallbackInfo, and the
// first one that cancels (or sets a return value) ends the target there.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class MixinHost {
	private record Injection(Method handler, Object receiver, boolean cancellable) {
	}

	private static final Map<String, List<Injection>> HANDLERS = new HashMap<>();

	private MixinHost() {
	}

	/** Reads one mixins config: its package, its common mixins and, on the client, its client ones. */
	static void load(String config, boolean client) throws IOException, ReflectiveOperationException {
		String json;
		try (InputStream in = MixinHost.class.getClassLoader().getResourceAsStream(config)) {
			json = new String(in.readAllBytes());
		}
		Matcher pkg = Pattern.compile("\"package\"\\s*:\\s*\"([^\"]+)\"").matcher(json);
		if (!pkg.find())
			throw new IllegalStateException(config + " names no package");
		List<String> names = new ArrayList<>(list(json, "mixins"));
		if (client)
			names.addAll(list(json, "client"));
		for (String name : names)
			apply(Class.forName(pkg.group(1) + "." + name, false, MixinHost.class.getClassLoader()));
	}

	private static List<String> list(String json, String key) {
		Matcher matcher = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(json);
		List<String> names = new ArrayList<>();
		if (matcher.find())
			for (String item : matcher.group(1).split(","))
				if (!item.isBlank())
					names.add(item.trim().replace("\"", ""));
		return names;
	}

	private static void apply(Class<?> mixin) throws IOException, ReflectiveOperationException {
		ClassNode node = new ClassNode();
		try (InputStream in = mixin.getClassLoader().getResourceAsStream(mixin.getName().replace('.', '/') + ".class")) {
			new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
		}
		AnnotationNode annotation = node.invisibleAnnotations == null ? null
				: node.invisibleAnnotations.stream().filter(a -> a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")).findFirst().orElse(null);
		if (annotation == null)
			throw new IllegalStateException(mixin.getName() + " is not a @Mixin");
		List<String> targets = new ArrayList<>();
		for (int i = 0; i < annotation.values.size(); i += 2)
			if (annotation.values.get(i).equals("value"))
				for (Object type : (List<?>) annotation.values.get(i + 1))
					targets.add(((Type) type).getClassName());
		for (Method method : mixin.getDeclaredMethods()) {
			Inject inject = method.getAnnotation(Inject.class);
			if (inject == null)
				continue;
			if (Arrays.stream(inject.at()).anyMatch(at -> !at.value().equals("HEAD")))
				throw new UnsupportedOperationException("Only @At(\"HEAD\") is applied here: " + method);
			method.setAccessible(true);
			// An instance handler gets its own new mixin object here, whereas Mixin merges
			// handlers into the target so they run on the target instance.
			Object receiver = Modifier.isStatic(method.getModifiers()) ? null : mixin.getDeclaredConstructor().newInstance();
			for (String target : targets)
				for (String name : inject.method())
					HANDLERS.computeIfAbsent(target + "." + name.replaceAll("\\(.*", ""), k -> new ArrayList<>()).add(new Injection(method, receiver, inject.cancellable()));
		}
	}

	/** Runs the injections at the head of target.method; returns the callback that ended it, or null. */
	public static CallbackInfo head(Class<?> target, String method, Object self, boolean returnable, Object... args) {
		for (Injection injection : HANDLERS.getOrDefault(target.getName() + "." + method, List.of())) {
			CallbackInfo callback = returnable ? new CallbackInfoReturnable<>(method, injection.cancellable) : new CallbackInfo(method, injection.cancellable);
			Object[] full = Arrays.copyOf(args, args.length + 1);
			full[args.length] = callback;
			try {
				injection.handler.invoke(injection.receiver, full);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException runtime ? runtime : new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			if (callback.isCancelled())
				return callback;
		}
		return null;
	}
}
