// Stand-in for the protobuf-lite Internal.EnumLite that Firebase messaging's event enums
// implement: a constant's wire number.
package encoding;

public interface NumberedEnum {
    int getNumber();
}
