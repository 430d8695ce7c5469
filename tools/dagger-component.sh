#!/usr/bin/env bash
# Regenerates src/main/java/com/welbevia/client/DaggerMyApplication_HiltComponents_SingletonC.java, the Dagger
# component of the checked-in MyApplication_HiltComponents, with the served dagger-compiler 2.42: a javac pass
# that only runs that processor over MyApplication_HiltComponents.java, the MyApplication classes it names and the
# app's own modules (Dagger calls a module's factories but makes them only for modules in its sources), with the
# rest of the app already compiled on the class path. The checked-in *_Factory, *_MembersInjector and *_HiltModules
# classes stay as they are: a generated file is checked in only where the tree holds none (a factory or members
# injector that was missing), and never over a file that is there.
# Rerun it whenever an injected class, a module or the component changes:
#   mvn -q -B compile && tools/dagger-component.sh && python3 tools/excludes.py
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd); cd "$top"
app=src/main/java/com/welbevia/client
out=target/dagger
[ -d target/classes/com/welbevia ] || { echo "run mvn -q -B compile first" >&2; exit 1; }
if [ ! -f target/dagger-processor-path.txt ]; then
  mvn -q -B -f tools/dagger/pom.xml dependency:build-classpath -Dmdep.outputFile="$top/target/dagger-processor-path.txt" >/dev/null
fi
# the main class path only: Dagger's output depends on it (with Guava there it would use ImmutableMap)
mvn -q -B dependency:build-classpath -DincludeScope=compile -Dmdep.outputFile="$top/target/dagger-classpath.txt" >/dev/null
rm -rf "$out"; mkdir -p "$out/classes" "$out/gen"
# the compiled app without an older component
cp -r target/classes/. "$out/classes/"
rm -f "$out"/classes/com/welbevia/client/DaggerMyApplication_HiltComponents_SingletonC*.class \
      "$out"/classes/com/welbevia/client/MyApplication_HiltComponents*.class
cp="$out/classes:$(tr ':' '\n' < target/dagger-classpath.txt | grep -v '\.aar$' | paste -sd:)"
javac -proc:only -processor dagger.internal.codegen.ComponentProcessor \
  -processorpath "$(cat target/dagger-processor-path.txt)" -s "$out/gen" -d "$out/classes" \
  -encoding UTF-8 -implicit:none -Xmaxerrs 1000 -cp "$cp" \
  $app/MyApplication_GeneratedInjector.java $app/MyApplication.java $app/Hilt_MyApplication.java \
  $(grep -rlE '@(dagger\.)?Module\b' src/main/java | sort)
kept=0
for f in $(cd "$out/gen" && find . -name '*.java' | sort); do
  dest=src/main/java/${f#./}
  if [ "$dest" = $app/DaggerMyApplication_HiltComponents_SingletonC.java ] || [ ! -e "$dest" ]; then
    mkdir -p "$(dirname "$dest")"; cp "$out/gen/$f" "$dest"; echo "wrote $dest"
  else
    kept=$((kept + 1))
  fi
done
echo "kept $kept checked-in files as they are"
