JDK := $(dir $(realpath $(shell which javac)))..

lib/libDespLib.dll: stubs/DespLib.c
	mkdir -p lib
	gcc -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux -o $@ $<

test: lib/libDespLib.dll
	mvn test
