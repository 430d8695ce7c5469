#!/usr/bin/env bash
# Regenerates src/main/java/com/welbevia/client/DaggerMyApplication_HiltComponents_SingletonC.java, the Dagger
# component of the checked-in MyApplication_HiltComponents, with the served dagger-compiler 2.42: a javac pass
# that only runs that processor over MyApplication_HiltComponents.java (and the MyApplication classes it names),
# with the rest of the app already compiled on the class path. So the checked-in *_Factory, *_MembersInjector and
# *_HiltModules classes are found there and not generated again; a factory or members injector that the tree
# does not hold yet is generated and checked in beside its class (never over a file that is there).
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
if [ ! -f target/compile-classpath.txt ]; then
  mvn -q -B dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=target/compile-classpath.txt >/dev/null
fi
rm -rf "$out"; mkdir -p "$out/classes" "$out/gen"
# the compiled app without an older component
cp -r target/classes/. "$out/classes/"
rm -f "$out"/classes/com/welbevia/client/DaggerMyApplication_HiltComponents_SingletonC*.class \
      "$out"/classes/com/welbevia/client/MyApplication_HiltComponents*.class
cp="$out/classes:$(tr ':' '\n' < target/compile-classpath.txt | grep -v '\.aar$' | paste -sd:)"
javac -proc:only -processor dagger.internal.codegen.ComponentProcessor \
  -processorpath "$(cat target/dagger-processor-path.txt)" -s "$out/gen" -d "$out/classes" \
  -encoding UTF-8 -implicit:none -Xmaxerrs 1000 -cp "$cp" \
  $app/MyApplication_HiltComponents.java $app/MyApplication_GeneratedInjector.java \
  $app/MyApplication.java $app/Hilt_MyApplication.java
(cd "$out/gen" && find . -name '*.java' | sort) | while read -r f; do
  dest=src/main/java/${f#./}
  if [ "$dest" = $app/DaggerMyApplication_HiltComponents_SingletonC.java ] || [ ! -e "$dest" ]; then
    mkdir -p "$(dirname "$dest")"; cp "$out/gen/$f" "$dest"; echo "wrote $dest"
  else
    echo "kept the checked-in $dest"
  fi
done
