/*
 * Defines five protocol-buffer message types, their builders and parsers, and the static
 * descriptor setup they share: ClientInfo holds two integers and fourteen strings,
 * PushClientInfoRequest wraps one ClientInfo, PushAfterLoginRequest carries a collect id,
 * longitude and latitude, and two field-less response types each scope one extension of
 * ResponseProtoc.Response. Loading the outer class parses the serialized descriptor against four
 * imported files and fills the static descriptors and accessor tables every nested type reads.
 * Bytes enter a message through its PARSER and private stream constructor, values through its
 * Builder, whose buildPartial copies state into a new message. One bit per field in bitField0_
 * records presence and drives has-methods, encoding, sizes and required-field checks.
 */
package com.lorbevan.protoc;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds only static state and nested types. Reading any internal_static_ field from a nested class
 * triggers this class's static initialization, so the descriptors below are assigned before any
 * message or builder first asks for its descriptor or accessor table.
 */
public final class ClientInfoProtoc {
    /**
     * Descriptor of the message type at index 0, assigned once inside assignDescriptors;
     * ClientInfo and its Builder return it from getDescriptor and getDescriptorForType.
     */
    private static Descriptors.Descriptor
            internal_static_protoc_ClientInfo_descriptor;
    /**
     * Reflection table for ClientInfo, built from the descriptor above and the sixteen property
     * names listed in assignDescriptors; its per-field accessors are resolved lazily by
     * ensureFieldAccessorsInitialized on first reflective use.
     */
    private static GeneratedMessage.FieldAccessorTable
            internal_static_protoc_ClientInfo_fieldAccessorTable;
    /**
     * Descriptor at index 1 of the file's message types, read by PushClientInfoRequest and its
     * Builder.
     */
    private static Descriptors.Descriptor
            internal_static_protoc_PushClientInfoRequest_descriptor;
    /**
     * Accessor table for PushClientInfoRequest, holding the single property name ClientInfo.
     */
    private static GeneratedMessage.FieldAccessorTable
            internal_static_protoc_PushClientInfoRequest_fieldAccessorTable;
    /**
     * Descriptor at index 2, read by PushClientInfoResponse, a type with no regular fields that
     * only scopes the collectId extension.
     */
    private static Descriptors.Descriptor
            internal_static_protoc_PushClientInfoResponse_descriptor;
    /**
     * Accessor table for PushClientInfoResponse, built with an empty name array because the type
     * declares no regular fields.
     */
    private static GeneratedMessage.FieldAccessorTable
            internal_static_protoc_PushClientInfoResponse_fieldAccessorTable;
    /**
     * Descriptor at index 3, backing PushAfterLoginRequest.
     */
    private static Descriptors.Descriptor
            internal_static_protoc_PushAfterLoginRequest_descriptor;
    /**
     * Accessor table for PushAfterLoginRequest, naming CollectId, Longitude and Latitude in field
     * order.
     */
    private static GeneratedMessage.FieldAccessorTable
            internal_static_protoc_PushAfterLoginRequest_fieldAccessorTable;
    /**
     * Descriptor at index 4, backing PushAfterLoginResponse, which like index 2 only scopes an
     * extension.
     */
    private static Descriptors.Descriptor
            internal_static_protoc_PushAfterLoginResponse_descriptor;
    /**
     * Accessor table for PushAfterLoginResponse, also built with an empty name array.
     */
    private static GeneratedMessage.FieldAccessorTable
            internal_static_protoc_PushAfterLoginResponse_fieldAccessorTable;
    /**
     * File-level descriptor; null until assignDescriptors stores the root, then returned by
     * getDescriptor to callers and to files that list this one as a dependency.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized form of the file descriptor, split into two string chunks that
        // internalBuildGeneratedFileFrom joins and parses; the chunks carry binary data in octal
        // escapes with embedded length prefixes, so changing one character alters lengths that
        // later bytes depend on.
        String[] descriptorData = {
                "\n\026ClientInfoProtoc.proto\022\006protoc\032\024Respon" +
                "seProtoc.proto\032\022CommonProtoc.proto\032\023Acco" +
                "untProtoc.proto\032\024MerchantProtoc.proto\"\217\002" +
                "\n\nClientInfo\022\n\n\002id\030\001 \001(\005\022\016\n\006res_id\030\002 \002(" +
                "\005\022\016\n\006manuer\030\003 \001(\t\022\r\n\005model\030\004 \001(\t\022\020\n\010build" +
                "Str\030\005 \001(\t\022\023\n\013fingerprint\030\006 \001(\t\022\f\n\004imei\030\007 " +
                "\001(\t\022\f\n\004host\030\010 \001(\t\022\016\n\006device\030\t \001(\t\022\r\n\005bra" +
                "nd\030\n \001(\t\022\020\n\010hardware\030\013 \001(\t\022\r\n\005board\030\014 \001(" +
                "\t\022\017\n\007version\030\r \001(\t\022\021\n\tosversion\030\016 \001(\t\022\022" +
                "\n\nsdkversion\030\017 \001(\t\022\013\n\003sim\030\020 \001(\t\"?\n\025Push" +
                "C",

                "lientInfoRequest\022&\n\nclientInfo\030\001 \002(\0132\022." +
                "protoc.ClientInfo\"?\n\026PushClientInfoResp" +
                "onse2%\n\ncollect_id\022\020.protoc.Response\030\370\n " +
                "\001(\003\"P\n\025PushAfterLoginRequest\022\022\n\ncollect_" +
                "id\030\001 \002(\003\022\021\n\tlongitude\030\002 \002(\005\022\020\n\010latitude" +
                "\030\003 \002(\005\"8\n\026PushAfterLoginResponse2\036\n\003tag\022" +
                "\020.protoc.Response\030\371\n \001(\tB\010\n\006protoc"
        };
        // Callback the library runs once the descriptor has been parsed and linked against its
        // dependencies; it copies the resulting descriptors into the static fields above and
        // builds each accessor table.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Receives the built file descriptor; each index passed to
                    // getMessageTypes().get must match the position of that message type in the
                    // serialized data, or a class would be paired with the wrong descriptor.
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Stored first because every following assignment reads it back through
                        // getDescriptor(); reversing the order would call getMessageTypes on a
                        // null descriptor.
                        descriptor = root;
                        // Index 0 is taken as ClientInfo, the first message type in the file.
                        internal_static_protoc_ClientInfo_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The sixteen names map, in field order, to the getX, hasX, setX and
                        // clearX methods of ClientInfo and its Builder; a name without matching
                        // methods would fail when the accessors are resolved.
                        internal_static_protoc_ClientInfo_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_protoc_ClientInfo_descriptor,
                                new String[]{"Id", "ResId", "Manuer", "Model", "BuildStr",
                                        "Fingerprint", "Imei", "Host", "Device", "Brand", "Hardware",
                                        "Board", "Version", "Osversion", "Sdkversion", "Sim",});
                        // Index 1 feeds PushClientInfoRequest, whose one property name follows.
                        internal_static_protoc_PushClientInfoRequest_descriptor =
                                getDescriptor().getMessageTypes().get(1);
                        internal_static_protoc_PushClientInfoRequest_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_protoc_PushClientInfoRequest_descriptor,
                                new String[]{"ClientInfo",});
                        // Index 2 feeds PushClientInfoResponse; the empty name list reflects that
                        // it carries only unknown fields.
                        internal_static_protoc_PushClientInfoResponse_descriptor =
                                getDescriptor().getMessageTypes().get(2);
                        internal_static_protoc_PushClientInfoResponse_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_protoc_PushClientInfoResponse_descriptor,
                                new String[]{});
                        // Index 3 feeds PushAfterLoginRequest, whose three property names follow
                        // in field order.
                        internal_static_protoc_PushAfterLoginRequest_descriptor =
                                getDescriptor().getMessageTypes().get(3);
                        internal_static_protoc_PushAfterLoginRequest_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_protoc_PushAfterLoginRequest_descriptor,
                                new String[]{"CollectId", "Longitude", "Latitude",});
                        // Index 4 feeds PushAfterLoginResponse, again with no property names.
                        internal_static_protoc_PushAfterLoginResponse_descriptor =
                                getDescriptor().getMessageTypes().get(4);
                        internal_static_protoc_PushAfterLoginResponse_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_protoc_PushAfterLoginResponse_descriptor,
                                new String[]{});
                        // Returning null tells the library that no extension registry is needed to
                        // re-read the descriptor's options, so it keeps the descriptor as parsed.
                        return null;
                    }
                };
        // Parses descriptorData, resolves its imports against the four dependency descriptors
        // listed here, then invokes assigner; calling each dependency's getDescriptor here also
        // forces those classes to initialize before this one finishes.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                ResponseProtoc.getDescriptor(),
                                CommonProtoc.getDescriptor(),
                                AccountProtoc.getDescriptor(),
                                MerchantProtoc.getDescriptor(),
                        }, assigner);
    }

    /**
     * Private so the class serves only as a holder for static descriptors and nested message
     * types.
     */
    private ClientInfoProtoc() {
    }

    /**
     * Adds the two extensions declared in this file to a caller's registry; parsing a
     * ResponseProtoc.Response with that registry lets collectId and tag be read as typed values
     * rather than left as unknown fields.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // Long-valued extension declared inside PushClientInfoResponse.
        registry.add(com.lorbevan.protoc.ClientInfoProtoc.PushClientInfoResponse.collectId);
        // String-valued extension declared inside PushAfterLoginResponse.
        registry.add(com.lorbevan.protoc.ClientInfoProtoc.PushAfterLoginResponse.tag);
    }

    /**
     * Returns the file descriptor set during static initialization; null only if read while that
     * initialization is still running.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Read interface shared by PushAfterLoginResponse and its Builder; empty because the message
     * declares no regular fields.
     */
    public interface PushAfterLoginResponseOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
    }

    /**
     * Protobuf type {@code protoc.PushAfterLoginResponse}
     */
    public static final class PushAfterLoginResponse extends
            GeneratedMessage implements PushAfterLoginResponseOrBuilder {

    /**
     * Fixed serial version for Java serialization, which in practice passes through writeReplace
     * further down.
     */
    private static final long serialVersionUID = 0L;
    // Use PushAfterLoginResponse.newBuilder() to construct.
    private PushAfterLoginResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Takes the unknown fields collected on the builder so data from unrecognized tags
        // survives a parse, toBuilder, build round trip.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the boolean merely selects this overload, and the
     * unknown field set starts as the shared empty one.
     */
    private PushAfterLoginResponse(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType; the merge
     * methods compare against it by identity to skip needless work.
     */
    private static final PushAfterLoginResponse defaultInstance;

    static {
        // Created in a static block placed before the tag extension field, so the extension
        // declared below receives a non-null default instance as its scope.
        defaultInstance = new PushAfterLoginResponse(true);
        // initFields has no body for this type, so the call leaves the instance as constructed.
        defaultInstance.initFields();
    }

    public static PushAfterLoginResponse getDefaultInstance() {
        return defaultInstance;
    }
    /**
     * Field number of the tag extension; as a length-delimited string its wire key is (1401 << 3)
     * | 2 = 11210, which takes two varint bytes.
     */
    public static final int TAG_FIELD_NUMBER = 1401;
    /**
     * <code>optional string tag = 1401;</code>
     */
    public static final
            GeneratedMessage.GeneratedExtension<com.lorbevan.protoc.ResponseProtoc.Response, String>
            tag = GeneratedMessage.newMessageScopedGeneratedExtension(
            PushAfterLoginResponse.getDefaultInstance(),
            0,
            String.class,
            null);
    /**
     * Unknown fields preserved from parsing or copied from a builder; final and assigned in every
     * constructor.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Stream constructor behind PARSER; it loops over tags until input ends or an end-group tag
     * appears, sending every field it meets to the unknown set since the type declares none.
     */
    private PushAfterLoginResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets field defaults before reading; nothing to set for this type.
        initFields();
        // Collects unrecognized fields locally; the finally block freezes them into the final
        // field whether or not parsing succeeds.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, and case 0 then ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    // Every tag is unknown here; parseUnknownField stores it and returns false
                    // only for an end-group tag, which stops the loop so a group-delimited caller
                    // can verify its terminator.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly read message to the exception so Builder.mergeFrom can still
            // merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O failure is wrapped into the protobuf exception type, carrying the same
            // partial message.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message taken from the
            // exception has a non-null unknown field set.
            this.unknownFields = unknownFields.build();
            // Library hook that freezes any extension storage once reading has stopped.
            makeExtensionsImmutable();
        }
    }

    /**
     * Same object as ClientInfoProtoc's static descriptor for index 4.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushAfterLoginResponse_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized resolves the reflection accessors for this class and its
     * Builder on first use and returns the cached table afterwards.
     */
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushAfterLoginResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PushAfterLoginResponse.class, Builder.class);
    }

    /**
     * Single entry point for every parseFrom and parseDelimitedFrom overload below;
     * parsePartialFrom builds through the stream constructor, and the inherited parse methods then
     * check isInitialized.
     */
    public static Parser<PushAfterLoginResponse> PARSER =
            new AbstractParser<PushAfterLoginResponse>() {
                public PushAfterLoginResponse parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Each call constructs a fresh message; nothing is shared between parses.
                    return new PushAfterLoginResponse(input, extensionRegistry);
                }
            };

    public static PushAfterLoginResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Parses a complete message from a ByteString; malformed bytes raise
        // InvalidProtocolBufferException, while the required-field check always passes because
        // isInitialized returns true for this type.
        return PARSER.parseFrom(data);
    }

    public static PushAfterLoginResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is handed on to parseUnknownField during the read.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PushAfterLoginResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // A byte array is parsed exactly like a ByteString.
        return PARSER.parseFrom(data);
    }

    public static PushAfterLoginResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PushAfterLoginResponse parseFrom(InputStream input)
            throws IOException {
        // Consumes the stream to its end; parseDelimitedFrom is the variant for several messages
        // sharing one stream.
        return PARSER.parseFrom(input);
    }

    public static PushAfterLoginResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PushAfterLoginResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes; returns null when the
        // stream is already at its end before the prefix.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PushAfterLoginResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PushAfterLoginResponse parseFrom(CodedInputStream input)
            throws IOException {
        // Reads from an existing CodedInputStream, leaving it positioned after the message.
        return PARSER.parseFrom(input);
    }

    public static PushAfterLoginResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts an empty builder with no unknown fields.
        return Builder.create();
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder(PushAfterLoginResponse prototype) {
        // Copies the prototype into a fresh builder through mergeFrom; a default-instance
        // prototype is skipped by the identity check there.
        return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // Returns a builder seeded with this message's unknown fields.
        return newBuilder(this);
    }

    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    public PushAfterLoginResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Empty because the type declares no fields; both the default instance and the stream
     * constructor still call it.
     */
    private void initFields() {
    }

    /**
     * Always ends up true since there are no required fields; the byte cache still spares later
     * calls the check.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes only the preserved unknown fields, the message's entire content.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the size before writing, as every message in this file does.
        getSerializedSize();
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed; once set it stays valid because the message is not
     * changed after construction.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // The size is exactly that of the unknown fields; a message read from empty input reports
        // 0, and a message read from 5 unknown bytes reports 5 on every call.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public Parser<PushAfterLoginResponse> getParserForType() {
        return PARSER;
    }

    protected Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        // Delegates Java serialization to the superclass's replacement object, which carries the
        // serialized bytes.
        return super.writeReplace();
    }

    /**
     * Mutable counterpart of PushAfterLoginResponse; it holds nothing but unknown fields, so
     * building and merging amount to moving that set.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder>
            implements com.lorbevan.protoc.ClientInfoProtoc.PushAfterLoginResponseOrBuilder {
        // Construct using com.lorbevan.protoc.ClientInfoProtoc.PushAfterLoginResponse.newBuilder()
        private Builder() {
            // Gives the library a chance to create nested field builders eagerly; the conditional
            // body is empty because this type has none.
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {
            }
        }

        private static Builder create() {
            // Private factory used by newBuilder and clone.
            return new Builder();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushAfterLoginResponse_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushAfterLoginResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PushAfterLoginResponse.class, Builder.class);
        }

        public final boolean isInitialized() {
            // Always true because nothing is required.
            return true;
        }

        public Builder clear() {
            // super.clear discards the unknown fields; there are no own fields to reset.
            super.clear();
            return this;
        }

        public Builder clone() {
            // Copies through a partial build, so cloning never fails on missing required fields.
            return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushAfterLoginResponse_descriptor;
        }

        public PushAfterLoginResponse getDefaultInstanceForType() {
            return PushAfterLoginResponse.getDefaultInstance();
        }

        public PushAfterLoginResponse build() {
            // buildPartial followed by the required-field check, which cannot fail for this type.
            PushAfterLoginResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public PushAfterLoginResponse buildPartial() {
            // The message constructor takes over the builder's unknown fields; onBuilt then
            // records that a build happened so later edits notify any parent builder again.
            PushAfterLoginResponse result = new PushAfterLoginResponse(this);
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // Uses the typed merge for the same message type and the library's descriptor-driven
            // merge for any other Message.
            if (other instanceof PushAfterLoginResponse) {
                return mergeFrom((PushAfterLoginResponse) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(PushAfterLoginResponse other) {
            // Identity check against the default instance skips a merge that would add nothing.
            if (other == PushAfterLoginResponse.getDefaultInstance()) return this;
            // Unknown fields from other are appended to any already held here.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses from the stream and merges the result into this builder; on failure the
            // finally block still merges whatever was read before the exception propagates.
            PushAfterLoginResponse parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The stream constructor attached itself to the exception, so this cast recovers
                // that partially read message.
                parsedMessage = (PushAfterLoginResponse) e.getUnfinishedMessage();
                throw e;
            } finally {
                // Null only when no message object was attached to the exception, in which case
                // nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }
    }
    /**
     * Read interface for PushClientInfoResponse and its Builder; empty because the message has no
     * regular fields.
     */
    public interface PushClientInfoResponseOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
    }

    /**
     * <pre>
     * 推送用户技术信息
     * </pre>
     * <p>
     * Protobuf type {@code protoc.PushClientInfoResponse}
     */
    public static final class PushClientInfoResponse extends
            GeneratedMessage implements PushClientInfoResponseOrBuilder {

    private static final long serialVersionUID = 0L;
    // Use PushClientInfoResponse.newBuilder() to construct.
    private PushClientInfoResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Adopts the builder's unknown fields so they are written back out unchanged.
        this.unknownFields = builder.getUnknownFields();
    }

    private PushClientInfoResponse(boolean noInit) {
        // Constructor reserved for the default instance, which starts with the shared empty
        // unknown field set.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared empty instance that merges compare against by identity.
     */
    private static final PushClientInfoResponse defaultInstance;

    static {
        // Created before collectId below is initialized, because that static field reads
        // getDefaultInstance() as its scope.
        defaultInstance = new PushClientInfoResponse(true);
        defaultInstance.initFields();
    }

    public static PushClientInfoResponse getDefaultInstance() {
        return defaultInstance;
    }
    /**
     * Field number of the collectId extension; encoded as an int64 varint its wire key is (1400 <<
     * 3) | 0 = 11200.
     */
    public static final int COLLECT_ID_FIELD_NUMBER = 1400;
    /**
     * <code>optional int64 collect_id = 1400;</code>
     */
    public static final
            GeneratedMessage.GeneratedExtension<com.lorbevan.protoc.ResponseProtoc.Response, Long>
            collectId = GeneratedMessage.newMessageScopedGeneratedExtension(
            PushClientInfoResponse.getDefaultInstance(),
            0,
            Long.class,
            null);
    /**
     * Unknown fields kept from the parse or the builder; final once a constructor has run.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * isInitialized cache, -1 until first computed.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Reads tags until input ends or an end-group tag arrives; with no declared fields, every tag
     * goes through parseUnknownField into the unknown set.
     */
    private PushClientInfoResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs field number and wire type as (number << 3) | type; 0 signals end
                // of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    default: {
                        // Stores the field and keeps looping unless the tag closes a group.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message travels with the exception so a builder can merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Non-protobuf I/O errors are rewrapped with the same partial message.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Executed on every exit path, leaving a built unknown set even after a failure.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushClientInfoResponse_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Lazily resolves reflection accessors for the message and Builder classes.
        return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushClientInfoResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PushClientInfoResponse.class, Builder.class);
    }

    /**
     * Backs all static parse methods and getParserForType; parsePartialFrom skips the
     * required-field check that parseFrom adds.
     */
    public static Parser<PushClientInfoResponse> PARSER =
            new AbstractParser<PushClientInfoResponse>() {
                public PushClientInfoResponse parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new PushClientInfoResponse(input, extensionRegistry);
                }
            };

    public static PushClientInfoResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Parses a whole ByteString; isInitialized is always true here, so only malformed bytes
        // cause an exception.
        return PARSER.parseFrom(data);
    }

    public static PushClientInfoResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Registry variant, passed through to the unknown-field parsing.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PushClientInfoResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Same parse from a byte array.
        return PARSER.parseFrom(data);
    }

    public static PushClientInfoResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PushClientInfoResponse parseFrom(InputStream input)
            throws IOException {
        // Reads the stream to its end.
        return PARSER.parseFrom(input);
    }

    public static PushClientInfoResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PushClientInfoResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        // Length-prefixed read for streams holding several messages; returns null at end of
        // stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PushClientInfoResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PushClientInfoResponse parseFrom(CodedInputStream input)
            throws IOException {
        // Continues from a caller's CodedInputStream.
        return PARSER.parseFrom(input);
    }

    public static PushClientInfoResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Fresh builder with no content.
        return Builder.create();
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder(PushClientInfoResponse prototype) {
        // Builder prefilled from prototype via mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // Builder copy of this message.
        return newBuilder(this);
    }

    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    public PushClientInfoResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Nothing to initialize; kept so construction follows the same steps as the other types.
     */
    private void initFields() {
    }

    /**
     * No required fields, so the cached answer is always true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing.
        getSerializedSize();
        // Unknown fields are the only output.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 until computed; safe to cache because the message does not change after construction.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Equals the unknown-field size, 0 for a message parsed from empty input.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public Parser<PushClientInfoResponse> getParserForType() {
        return PARSER;
    }

    protected Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Builder linked to a parent for nested editing.
        Builder builder = new Builder(parent);
        return builder;
    }

    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        // Java serialization goes through the superclass's replacement object.
        return super.writeReplace();
    }

    /**
     * <pre>
     * 推送用户技术信息
     * </pre>
     * <p>
     * Protobuf type {@code protoc.PushClientInfoResponse}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder>
            implements com.lorbevan.protoc.ClientInfoProtoc.PushClientInfoResponseOrBuilder {
        // Construct using com.lorbevan.protoc.ClientInfoProtoc.PushClientInfoResponse.newBuilder()
        private Builder() {
            // Lets the library pre-create nested field builders; there are none here.
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // The flag check has an empty body because no field builders exist for this type.
            if (alwaysUseFieldBuilders) {
            }
        }

        private static Builder create() {
            // Factory used by newBuilder and clone.
            return new Builder();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushClientInfoResponse_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushClientInfoResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PushClientInfoResponse.class, Builder.class);
        }

        public final boolean isInitialized() {
            // Always true; nothing is required.
            return true;
        }

        public Builder clear() {
            // Clears inherited state, the unknown fields.
            super.clear();
            return this;
        }

        public Builder clone() {
            // Clone through buildPartial, avoiding any required-field check.
            return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushClientInfoResponse_descriptor;
        }

        public PushClientInfoResponse getDefaultInstanceForType() {
            return PushClientInfoResponse.getDefaultInstance();
        }

        public PushClientInfoResponse build() {
            // Builds and checks initialization, which cannot fail here.
            PushClientInfoResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public PushClientInfoResponse buildPartial() {
            // The constructor copies the builder's unknown fields into the message.
            PushClientInfoResponse result = new PushClientInfoResponse(this);
            // onBuilt records the build so later edits again notify any parent builder.
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // Typed merge when possible, descriptor-driven merge otherwise.
            if (other instanceof PushClientInfoResponse) {
                return mergeFrom((PushClientInfoResponse) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(PushClientInfoResponse other) {
            // Skips merging the empty default instance.
            if (other == PushClientInfoResponse.getDefaultInstance()) return this;
            // Other's unknown fields are appended to this builder's.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parse-and-merge from a stream; partial results are still merged when parsing fails.
            PushClientInfoResponse parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the partially read message that the stream constructor attached.
                parsedMessage = (PushClientInfoResponse) e.getUnfinishedMessage();
                throw e;
            } finally {
                // Merges only if a message object was recovered.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }
    }
    /**
     * Read view shared by PushClientInfoRequest and its Builder; getClientInfoOrBuilder lets
     * callers read the nested value on the Builder side without forcing a build.
     */
    public interface PushClientInfoRequestOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
        /**
         * <pre>
         * 终端技术和产品属性
         * </pre>
         * <p>
         * <code>required .protoc.ClientInfo clientInfo = 1;</code>
         */
        boolean hasClientInfo();

        /**
         * <pre>
         * 终端技术和产品属性
         * </pre>
         * <p>
         * <code>required .protoc.ClientInfo clientInfo = 1;</code>
         */
        ClientInfo getClientInfo();

        /**
         * <pre>
         * 终端技术和产品属性
         * </pre>
         * <p>
         * <code>required .protoc.ClientInfo clientInfo = 1;</code>
         */
        ClientInfoOrBuilder getClientInfoOrBuilder();
    }

    /**
     * Protobuf type {@code protoc.PushClientInfoRequest}
     */
    public static final class PushClientInfoRequest extends
            GeneratedMessage implements PushClientInfoRequestOrBuilder {

    private static final long serialVersionUID = 0L;
    // Use PushClientInfoRequest.newBuilder() to construct.
    private PushClientInfoRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Copies the builder's unknown fields into the message; the field values themselves are
        // set by buildPartial afterwards.
        this.unknownFields = builder.getUnknownFields();
    }

    private PushClientInfoRequest(boolean noInit) {
        // For the default instance only; clientInfo_ is filled by the initFields call that
        // follows.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared empty request compared by identity in mergeFrom.
     */
    private static final PushClientInfoRequest defaultInstance;

    static {
        defaultInstance = new PushClientInfoRequest(true);
        // initFields stores ClientInfo's default instance, so getClientInfo on the default request
        // never returns null.
        defaultInstance.initFields();
    }

    public static PushClientInfoRequest getDefaultInstance() {
        return defaultInstance;
    }
    /**
     * Field number 1, length-delimited, so its wire key is (1 << 3) | 2 = 10, the value matched by
     * case 10 in the stream constructor.
     */
    public static final int CLIENTINFO_FIELD_NUMBER = 1;
    private final UnknownFieldSet unknownFields;
    /**
     * Bit 0x00000001 records whether clientInfo was present; has-checks and encoding test this bit
     * rather than comparing against the default value.
     */
    private int bitField0_;
    /**
     * Nested message; ClientInfo's default instance stands in while the field is absent.
     */
    private ClientInfo clientInfo_;
    /**
     * isInitialized cache: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Fills clientInfo_ from tag 10 and routes every other tag to the unknown set.
     */
    private PushClientInfoRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets clientInfo_ to the default instance before any tag is read.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which case 0 turns into loop exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    default: {
                        // The default label precedes case 10 in the source, but Java dispatches
                        // switch labels by value, so tag 10 still reaches its own case.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2; a field-1 tag of another wire type, such
                    // as 8, falls to default and is kept as unknown.
                    case 10: {
                        ClientInfo.Builder subBuilder = null;
                        // When the field was already seen, the earlier value becomes a builder so
                        // the new occurrence merges into it instead of replacing it.
                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                            subBuilder = clientInfo_.toBuilder();
                        }
                        // Reads a length prefix and parses that many bytes as ClientInfo through
                        // its parser's partial path, so a nested message lacking res_id does not
                        // fail at this point.
                        clientInfo_ = input.readMessage(ClientInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            // Fields set in the second occurrence are laid over the first; an
                            // occurrence with only model followed by one with only brand yield one
                            // ClientInfo with both set.
                            subBuilder.mergeFrom(clientInfo_);
                            // buildPartial keeps the merged value even if it still lacks res_id.
                            clientInfo_ = subBuilder.buildPartial();
                        }
                        // The bit is set only after readMessage returned, so a failed read leaves
                        // presence as it was.
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial request for recovery by Builder.mergeFrom.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // I/O errors become InvalidProtocolBufferException with the same attachment.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Builds the unknown set on every path, including failures.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushClientInfoRequest_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Lazily resolves reflection accessors for the request and its Builder.
        return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushClientInfoRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PushClientInfoRequest.class, Builder.class);
    }

    /**
     * Entry point for the parse methods below; the full parseFrom variants add an isInitialized
     * check after parsePartialFrom.
     */
    public static Parser<PushClientInfoRequest> PARSER =
            new AbstractParser<PushClientInfoRequest>() {
                public PushClientInfoRequest parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new PushClientInfoRequest(input, extensionRegistry);
                }
            };
    /**
     * Size cache, -1 until computed; though declared after PARSER, as an instance field it is
     * initialized in every constructor before the constructor body runs.
     */
    private int memoizedSerializedSize = -1;

    public static PushClientInfoRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException when clientInfo is missing or its res_id is unset,
        // because the inherited parseFrom checks isInitialized after parsing.
        return PARSER.parseFrom(data);
    }

    public static PushClientInfoRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Registry passed to the nested readMessage and to unknown-field parsing.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PushClientInfoRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Byte-array input, same checks.
        return PARSER.parseFrom(data);
    }

    public static PushClientInfoRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PushClientInfoRequest parseFrom(InputStream input)
            throws IOException {
        // Reads the stream to its end.
        return PARSER.parseFrom(input);
    }

    public static PushClientInfoRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PushClientInfoRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Length-prefixed read; null when the stream is at its end before the prefix.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PushClientInfoRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PushClientInfoRequest parseFrom(CodedInputStream input)
            throws IOException {
        // Continues on a caller's CodedInputStream.
        return PARSER.parseFrom(input);
    }

    public static PushClientInfoRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Fresh builder with clientInfo absent.
        return Builder.create();
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder(PushClientInfoRequest prototype) {
        // Builder prefilled through mergeFrom, which merges clientInfo only if prototype has it.
        return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // Builder copy of this request.
        return newBuilder(this);
    }

    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    public PushClientInfoRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    private void initFields() {
        // Puts ClientInfo's default instance in place so getClientInfo never returns null while
        // the presence bit stays clear.
        clientInfo_ = ClientInfo.getDefaultInstance();
    }

    /**
     * <pre>
     * 终端技术和产品属性
     * </pre>
     * <p>
     * <code>required .protoc.ClientInfo clientInfo = 1;</code>
     */
    public boolean hasClientInfo() {
        // Tests bit 0x00000001; a ClientInfo explicitly set to the default instance still counts
        // as present.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <pre>
     * 终端技术和产品属性
     * </pre>
     * <p>
     * <code>required .protoc.ClientInfo clientInfo = 1;</code>
     */
    public ClientInfo getClientInfo() {
        // Returns the default ClientInfo, not null, when the field is absent; hasClientInfo tells
        // the two cases apart.
        return clientInfo_;
    }

    /**
     * <pre>
     * 终端技术和产品属性
     * </pre>
     * <p>
     * <code>required .protoc.ClientInfo clientInfo = 1;</code>
     */
    public ClientInfoOrBuilder getClientInfoOrBuilder() {
        // A built message is its own OrBuilder view.
        return clientInfo_;
    }

    /**
     * Valid only when clientInfo is present and itself initialized, which in turn needs res_id;
     * the answer is cached in memoizedIsInitialized.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // An absent clientInfo fails first; empty input parses to a request with no bit set, so
        // this returns false and a strict parse throws.
        if (!hasClientInfo()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Delegates to ClientInfo.isInitialized, which requires res_id; e.g. a present ClientInfo
        // holding only model fails here.
        if (!getClientInfo().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Primes the size caches of this request and, through computeMessageSize, of clientInfo_,
        // whose cached size writeMessage uses for the length prefix.
        getSerializedSize();
        // Only a present field is written; an absent one produces no bytes.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, clientInfo_);
        }
        // Unknown fields are written last, after the known field.
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds computeMessageSize for field 1 and the unknown fields, then caches; a ClientInfo whose
     * own size is 2 bytes gives 1 key byte + 1 length byte + 2 = 4.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeMessageSize(1, clientInfo_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public Parser<PushClientInfoRequest> getParserForType() {
        return PARSER;
    }

    protected Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Protobuf type {@code protoc.PushClientInfoRequest}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder>
            implements PushClientInfoRequestOrBuilder {
        /**
         * Builder copy of the presence bit, translated into the message's bitField0_ by
         * buildPartial.
         */
        private int bitField0_;
        /**
         * Plain value used until a field builder exists; after that it is set to null and
         * clientInfoBuilder_ owns the value.
         */
        private ClientInfo clientInfo_ = ClientInfo.getDefaultInstance();
        /**
         * Created lazily by getClientInfoFieldBuilder; when non-null, every accessor reads and
         * writes through it instead of clientInfo_.
         */
        private SingleFieldBuilder<
                ClientInfo, ClientInfo.Builder, ClientInfoOrBuilder> clientInfoBuilder_;

        // Construct using com.lorbevan.protoc.ClientInfoProtoc.PushClientInfoRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library's alwaysUseFieldBuilders flag is on, the nested field builder is
            // created up front instead of on first use.
            if (alwaysUseFieldBuilders) {
                getClientInfoFieldBuilder();
            }
        }

        private static Builder create() {
            return new Builder();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushClientInfoRequest_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushClientInfoRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PushClientInfoRequest.class, Builder.class);
        }

        public final boolean isInitialized() {
            // Same rule as the message check but uncached, since builder state can still change.
            return hasClientInfo()
                    && getClientInfo().isInitialized();
        }

        /**
         * Resets the nested value through whichever storage is active, then clears the presence
         * bit.
         */
        public Builder clear() {
            super.clear();
            // With no field builder, the default instance simply replaces the value.
            if (clientInfoBuilder_ == null) {
                clientInfo_ = ClientInfo.getDefaultInstance();
            } else {
                // With a field builder, that builder is cleared in place so views handed out
                // earlier stay attached.
                clientInfoBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public Builder clone() {
            // Copies through buildPartial, so cloning works even when clientInfo is missing.
            return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushClientInfoRequest_descriptor;
        }

        public PushClientInfoRequest getDefaultInstanceForType() {
            return PushClientInfoRequest.getDefaultInstance();
        }

        /**
         * Throws UninitializedMessageException if clientInfo is absent or lacks res_id.
         */
        public PushClientInfoRequest build() {
            PushClientInfoRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the presence bit and the nested value into a new message; with a field builder
         * active, the value comes from that builder's build.
         */
        public PushClientInfoRequest buildPartial() {
            PushClientInfoRequest result = new PushClientInfoRequest(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            // Only the set bit is carried over; an unset bit leaves the result reporting
            // clientInfo as absent.
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            // Either branch gives the result a built ClientInfo, and the builder stays usable
            // afterwards.
            if (clientInfoBuilder_ == null) {
                result.clientInfo_ = clientInfo_;
            } else {
                result.clientInfo_ = clientInfoBuilder_.build();
            }
            // Assigned after the value so the result's bit and value are set together.
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // Typed merge for the same type, descriptor-driven merge for others.
            if (other instanceof PushClientInfoRequest) {
                return mergeFrom((PushClientInfoRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(PushClientInfoRequest other) {
            // Skips a merge from the empty default request.
            if (other == PushClientInfoRequest.getDefaultInstance()) return this;
            // Only a present clientInfo is merged, and it is merged field by field rather than
            // replacing the current one.
            if (other.hasClientInfo()) {
                mergeClientInfo(other.getClientInfo());
            }
            // Unknown fields from other are appended.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses, then merges the result; on failure the partial request is merged before the
            // exception propagates.
            PushClientInfoRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the partially read request attached by the stream constructor.
                parsedMessage = (PushClientInfoRequest) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <pre>
         * 终端技术和产品属性
         * </pre>
         * <p>
         * <code>required .protoc.ClientInfo clientInfo = 1;</code>
         */
        public boolean hasClientInfo() {
            // Builder-side presence test on the same bit.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <pre>
         * 终端技术和产品属性
         * </pre>
         * <p>
         * <code>required .protoc.ClientInfo clientInfo = 1;</code>
         */
        public ClientInfo getClientInfo() {
            // Reads from the active storage, so a value edited through getClientInfoBuilder is
            // visible here.
            if (clientInfoBuilder_ == null) {
                return clientInfo_;
            } else {
                return clientInfoBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 终端技术和产品属性
         * </pre>
         * <p>
         * <code>required .protoc.ClientInfo clientInfo = 1;</code>
         */
        public Builder setClientInfo(ClientInfo value) {
            // Replaces the whole nested value and marks it present; the explicit null check
            // applies only while no field builder exists.
            if (clientInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                clientInfo_ = value;
                // onChanged notifies any parent builder that this builder's content changed.
                onChanged();
            } else {
                clientInfoBuilder_.setMessage(value);
            }
            // Set on both paths, after the value is stored.
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * <pre>
         * 终端技术和产品属性
         * </pre>
         * <p>
         * <code>required .protoc.ClientInfo clientInfo = 1;</code>
         */
        public Builder setClientInfo(
                ClientInfo.Builder builderForValue) {
            // Builds the given ClientInfo builder first; its build throws if that builder lacks
            // res_id, so an incomplete value is rejected here rather than at the outer build.
            if (clientInfoBuilder_ == null) {
                clientInfo_ = builderForValue.build();
                onChanged();
            } else {
                clientInfoBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * <pre>
         * 终端技术和产品属性
         * </pre>
         * <p>
         * <code>required .protoc.ClientInfo clientInfo = 1;</code>
         */
        public Builder mergeClientInfo(ClientInfo value) {
            // Merges value into the current clientInfo; when nothing non-default is held yet, the
            // value is simply stored.
            if (clientInfoBuilder_ == null) {
                // A merge is needed only when a non-default value is already set; if the current
                // value has model and value has brand, the result keeps both, and value's fields
                // win where both are set.
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        clientInfo_ != ClientInfo.getDefaultInstance()) {
                    // buildPartial keeps the merged value even if res_id is still missing.
                    clientInfo_ =
                            ClientInfo.newBuilder(clientInfo_).mergeFrom(value).buildPartial();
                } else {
                    // With nothing earlier to preserve, the incoming instance is stored as is.
                    clientInfo_ = value;
                }
                onChanged();
            } else {
                // The field builder performs the same merge on its own state.
                clientInfoBuilder_.mergeFrom(value);
            }
            // Merging always leaves the field marked present.
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * <pre>
         * 终端技术和产品属性
         * </pre>
         * <p>
         * <code>required .protoc.ClientInfo clientInfo = 1;</code>
         */
        public Builder clearClientInfo() {
            // Restores the default or clears the field builder and drops the bit, so hasClientInfo
            // becomes false and isInitialized fails until a new value is set.
            if (clientInfoBuilder_ == null) {
                clientInfo_ = ClientInfo.getDefaultInstance();
                onChanged();
            } else {
                clientInfoBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * <pre>
         * 终端技术和产品属性
         * </pre>
         * <p>
         * <code>required .protoc.ClientInfo clientInfo = 1;</code>
         */
        public ClientInfo.Builder getClientInfoBuilder() {
            // Marks the field present before returning the nested builder, so merely obtaining it,
            // even without edits, makes hasClientInfo true.
            bitField0_ |= 0x00000001;
            onChanged();
            // Switches storage to the field builder; from here clientInfo_ is null and changes go
            // through the returned builder.
            return getClientInfoFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 终端技术和产品属性
         * </pre>
         * <p>
         * <code>required .protoc.ClientInfo clientInfo = 1;</code>
         */
        public ClientInfoOrBuilder getClientInfoOrBuilder() {
            // Prefers the field builder's view, which reflects edits not yet built.
            if (clientInfoBuilder_ != null) {
                return clientInfoBuilder_.getMessageOrBuilder();
            } else {
                return clientInfo_;
            }
        }

        /**
         * <pre>
         * 终端技术和产品属性
         * </pre>
         * <p>
         * <code>required .protoc.ClientInfo clientInfo = 1;</code>
         */
        private SingleFieldBuilder<
                ClientInfo, ClientInfo.Builder, ClientInfoOrBuilder>
        getClientInfoFieldBuilder() {
            // Creates the field builder from the current value, passing this builder's parent link
            // and clean state so nested edits are reported upward.
            if (clientInfoBuilder_ == null) {
                clientInfoBuilder_ = new SingleFieldBuilder<
                        ClientInfo, ClientInfo.Builder, ClientInfoOrBuilder>(
                        clientInfo_,
                        getParentForChildren(),
                        isClean());
                // Nulls the plain value so the two storages never both hold data; every accessor
                // branches on clientInfoBuilder_ for this reason.
                clientInfo_ = null;
            }
            return clientInfoBuilder_;
        }
    }
    }
    /**
     * Read view of the three required numeric fields, shared by the message and its Builder.
     */
    public interface PushAfterLoginRequestOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
        /**
         * <code>required int64 collect_id = 1;</code>
         */
        boolean hasCollectId();

        /**
         * <code>required int64 collect_id = 1;</code>
         */
        long getCollectId();

        /**
         * <pre>
         * 经度
         * </pre>
         * <p>
         * <code>required int32 longitude = 2;</code>
         */
        boolean hasLongitude();

        /**
         * <pre>
         * 经度
         * </pre>
         * <p>
         * <code>required int32 longitude = 2;</code>
         */
        int getLongitude();

        /**
         * <pre>
         * 纬度
         * </pre>
         * <p>
         * <code>required int32 latitude = 3;</code>
         */
        boolean hasLatitude();

        /**
         * <pre>
         * 纬度
         * </pre>
         * <p>
         * <code>required int32 latitude = 3;</code>
         */
        int getLatitude();
    }

    /**
     * <pre>
     *登录后客户端上传地理位置信息
     * </pre>
     * <p>
     * Protobuf type {@code protoc.PushAfterLoginRequest}
     */
    public static final class PushAfterLoginRequest extends
            GeneratedMessage implements PushAfterLoginRequestOrBuilder {

    private static final long serialVersionUID = 0L;
    // Use PushAfterLoginRequest.newBuilder() to construct.
    private PushAfterLoginRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Unknown fields come from the builder; values are copied in by buildPartial.
        this.unknownFields = builder.getUnknownFields();
    }

    private PushAfterLoginRequest(boolean noInit) {
        // Default-instance constructor; initFields sets the zeros afterwards.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared empty request used by identity checks in mergeFrom.
     */
    private static final PushAfterLoginRequest defaultInstance;

    static {
        defaultInstance = new PushAfterLoginRequest(true);
        // Sets the three values to zero with no presence bits, so hasX is false on the default.
        defaultInstance.initFields();
    }

    public static PushAfterLoginRequest getDefaultInstance() {
        return defaultInstance;
    }
    /**
     * Field numbers 1, 2 and 3, all varint-encoded, giving wire keys 8, 16 and 24 that the stream
     * constructor switches on.
     */
    public static final int COLLECT_ID_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    public static final int LATITUDE_FIELD_NUMBER = 3;
    private final UnknownFieldSet unknownFields;
    /**
     * Bits 0x1, 0x2 and 0x4 record collect_id, longitude and latitude presence in that order.
     */
    private int bitField0_;
    /**
     * 64-bit identifier; zero when absent, so only hasCollectId tells an explicit 0 from a missing
     * value.
     */
    private long collectId_;
    /**
     * Stored as a plain int; the code applies no scaling or range check to either coordinate.
     */
    private int longitude_;
    private int latitude_;
    /**
     * isInitialized cache: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Reads tags 8, 16 and 24 into the three fields, setting each presence bit before the value;
     * any other tag is kept as unknown.
     */
    private PushAfterLoginRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Returns 0 at end of input, handled by case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    default: {
                        // Stores an unrecognized tag and stops only at an end-group tag.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the earlier
                    // value, so the last one wins.
                    case 8: {
                        // The bit is set before readInt64, so if that read throws, the attached
                        // partial message reports the field present with its earlier value.
                        bitField0_ |= 0x00000001;
                        collectId_ = input.readInt64();
                        break;
                    }
                    // Tag 16 is field 2 with wire type 0; readInt32 reads a varint and keeps its
                    // low 32 bits.
                    case 16: {
                        bitField0_ |= 0x00000002;
                        longitude_ = input.readInt32();
                        break;
                    }
                    // Tag 24 is field 3; the bytes 0x18 0x05 set latitude to 5.
                    case 24: {
                        bitField0_ |= 0x00000004;
                        latitude_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Partial request attached for recovery.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // I/O errors rewrapped with the same attachment.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Unknown set built on every exit path.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushAfterLoginRequest_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Lazily resolved reflection accessors for the request and its Builder.
        return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushAfterLoginRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PushAfterLoginRequest.class, Builder.class);
    }

    /**
     * Backs all parse methods; parseFrom adds the required-field check after parsePartialFrom.
     */
    public static Parser<PushAfterLoginRequest> PARSER =
            new AbstractParser<PushAfterLoginRequest>() {
                public PushAfterLoginRequest parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new PushAfterLoginRequest(input, extensionRegistry);
                }
            };
    /**
     * Size cache, -1 until computed; initialized in every constructor before its body.
     */
    private int memoizedSerializedSize = -1;

    public static PushAfterLoginRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Fails with InvalidProtocolBufferException unless all three fields arrived; input holding
        // only tags 8 and 16 is rejected for missing latitude.
        return PARSER.parseFrom(data);
    }

    public static PushAfterLoginRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PushAfterLoginRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Same checks for byte-array input.
        return PARSER.parseFrom(data);
    }

    public static PushAfterLoginRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PushAfterLoginRequest parseFrom(InputStream input)
            throws IOException {
        // Reads the whole stream.
        return PARSER.parseFrom(input);
    }

    public static PushAfterLoginRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PushAfterLoginRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Length-prefixed read; null at end of stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PushAfterLoginRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PushAfterLoginRequest parseFrom(CodedInputStream input)
            throws IOException {
        // Continues on a caller's CodedInputStream.
        return PARSER.parseFrom(input);
    }

    public static PushAfterLoginRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Fresh builder with all three fields absent.
        return Builder.create();
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder(PushAfterLoginRequest prototype) {
        // Prefills from prototype, copying only fields it has.
        return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // Builder copy of this request.
        return newBuilder(this);
    }

    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    public PushAfterLoginRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    private void initFields() {
        // All three fields start at zero with their bits clear; the default instance keeps these
        // values.
        collectId_ = 0L;
        longitude_ = 0;
        latitude_ = 0;
    }

    /**
     * <code>required int64 collect_id = 1;</code>
     */
    public boolean hasCollectId() {
        // Bit 0x00000001 for collect_id.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required int64 collect_id = 1;</code>
     */
    public long getCollectId() {
        // Returns 0 when the field is absent.
        return collectId_;
    }

    /**
     * <pre>
     * 经度
     * </pre>
     * <p>
     * <code>required int32 longitude = 2;</code>
     */
    public boolean hasLongitude() {
        // Bit 0x00000002 for longitude.
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <pre>
     * 经度
     * </pre>
     * <p>
     * <code>required int32 longitude = 2;</code>
     */
    public int getLongitude() {
        // Returns 0 when absent; check hasLongitude first.
        return longitude_;
    }

    /**
     * <pre>
     * 纬度
     * </pre>
     * <p>
     * <code>required int32 latitude = 3;</code>
     */
    public boolean hasLatitude() {
        // Bit 0x00000004 for latitude.
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <pre>
     * 纬度
     * </pre>
     * <p>
     * <code>required int32 latitude = 3;</code>
     */
    public int getLatitude() {
        // Returns 0 when absent; check hasLatitude first.
        return latitude_;
    }

    /**
     * Checks the three bits in field order and caches the answer; bits 0x3 fail at latitude, while
     * 0x7 passes.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasCollectId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLongitude()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLatitude()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Size is computed first so the cache is filled before bytes are written.
        getSerializedSize();
        // Fields are written in field-number order, each only when its bit is set.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, collectId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // writeInt32 sign-extends negative values, so -1 takes ten value bytes after its
            // one-byte key.
            output.writeInt32(2, longitude_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, latitude_);
        }
        // Unknown fields follow the known ones.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums per-field sizes; collect_id 300, longitude 1 and latitude 2 cost (1+2) + (1+1) + (1+1)
     * = 7 bytes before unknown fields.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // An int64 varint takes 1 to 10 bytes; 300 needs two, 0xAC 0x02.
            size += CodedOutputStream
                    .computeInt64Size(1, collectId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // computeInt32Size gives 11 for a negative value such as -5: one key byte plus ten
            // varint bytes.
            size += CodedOutputStream
                    .computeInt32Size(2, longitude_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt32Size(3, latitude_);
        }
        // Unknown fields add their own encoded size.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public Parser<PushAfterLoginRequest> getParserForType() {
        return PARSER;
    }

    protected Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * <pre>
     *登录后客户端上传地理位置信息
     * </pre>
     * <p>
     * Protobuf type {@code protoc.PushAfterLoginRequest}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder>
            implements PushAfterLoginRequestOrBuilder {
        /**
         * Builder copy of the presence bits; buildPartial translates them into the message's
         * bitField0_.
         */
        private int bitField0_;
        /**
         * Builder values, zero until set; their bits decide whether buildPartial marks them
         * present.
         */
        private long collectId_;
        private int longitude_;
        private int latitude_;

        // Construct using com.lorbevan.protoc.ClientInfoProtoc.PushAfterLoginRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // Empty conditional body; no nested field builders exist here.
            if (alwaysUseFieldBuilders) {
            }
        }

        private static Builder create() {
            return new Builder();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushAfterLoginRequest_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushAfterLoginRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PushAfterLoginRequest.class, Builder.class);
        }

        public final boolean isInitialized() {
            // True only when all three setters, or a merge supplying them, have run; build throws
            // otherwise.
            return hasCollectId()
                    && hasLongitude()
                    && hasLatitude();
        }

        /**
         * Zeroes each value and clears its bit, leaving a builder equal to a fresh one.
         */
        public Builder clear() {
            super.clear();
            collectId_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000001);
            longitude_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            latitude_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        public Builder clone() {
            // Clone through buildPartial, so missing fields do not throw.
            return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_PushAfterLoginRequest_descriptor;
        }

        public PushAfterLoginRequest getDefaultInstanceForType() {
            return PushAfterLoginRequest.getDefaultInstance();
        }

        /**
         * Throws UninitializedMessageException naming the unset required fields.
         */
        public PushAfterLoginRequest build() {
            PushAfterLoginRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Values are copied unconditionally but bits only where set, so an unset field arrives as
         * 0 with its bit clear.
         */
        public PushAfterLoginRequest buildPartial() {
            PushAfterLoginRequest result = new PushAfterLoginRequest(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.collectId_ = collectId_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.longitude_ = longitude_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
            }
            result.latitude_ = latitude_;
            // The collected bits are assigned once, after all values.
            result.bitField0_ = to_bitField0_;
            // Records the build for parent-notification purposes.
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // Typed merge for the same type, descriptor-driven merge otherwise.
            if (other instanceof PushAfterLoginRequest) {
                return mergeFrom((PushAfterLoginRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Each field present in other is copied through its setter, overwriting this builder's
         * value and setting its bit; absent fields leave the builder untouched.
         */
        public Builder mergeFrom(PushAfterLoginRequest other) {
            // Skips the empty default request.
            if (other == PushAfterLoginRequest.getDefaultInstance()) return this;
            if (other.hasCollectId()) {
                setCollectId(other.getCollectId());
            }
            if (other.hasLongitude()) {
                setLongitude(other.getLongitude());
            }
            if (other.hasLatitude()) {
                setLatitude(other.getLatitude());
            }
            // Unknown fields from other are appended.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parse and merge; the partial request is merged even when parsing fails.
            PushAfterLoginRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the partial request attached by the stream constructor.
                parsedMessage = (PushAfterLoginRequest) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>required int64 collect_id = 1;</code>
         */
        public boolean hasCollectId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required int64 collect_id = 1;</code>
         */
        public long getCollectId() {
            return collectId_;
        }

        /**
         * <code>required int64 collect_id = 1;</code>
         */
        public Builder setCollectId(long value) {
            // Sets bit 0x1 with the value; any long, including 0 or a negative, counts as present.
            bitField0_ |= 0x00000001;
            collectId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>required int64 collect_id = 1;</code>
         */
        public Builder clearCollectId() {
            // Clears bit 0x1 and restores 0, so isInitialized is false again until it is set.
            bitField0_ = (bitField0_ & ~0x00000001);
            collectId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 经度
         * </pre>
         * <p>
         * <code>required int32 longitude = 2;</code>
         */
        public boolean hasLongitude() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <pre>
         * 经度
         * </pre>
         * <p>
         * <code>required int32 longitude = 2;</code>
         */
        public int getLongitude() {
            return longitude_;
        }

        /**
         * <pre>
         * 经度
         * </pre>
         * <p>
         * <code>required int32 longitude = 2;</code>
         */
        public Builder setLongitude(int value) {
            // Sets bit 0x2; setLongitude(0) still makes hasLongitude true.
            bitField0_ |= 0x00000002;
            longitude_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 经度
         * </pre>
         * <p>
         * <code>required int32 longitude = 2;</code>
         */
        public Builder clearLongitude() {
            // Clears bit 0x2 and restores 0.
            bitField0_ = (bitField0_ & ~0x00000002);
            longitude_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 纬度
         * </pre>
         * <p>
         * <code>required int32 latitude = 3;</code>
         */
        public boolean hasLatitude() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <pre>
         * 纬度
         * </pre>
         * <p>
         * <code>required int32 latitude = 3;</code>
         */
        public int getLatitude() {
            return latitude_;
        }

        /**
         * <pre>
         * 纬度
         * </pre>
         * <p>
         * <code>required int32 latitude = 3;</code>
         */
        public Builder setLatitude(int value) {
            // Sets bit 0x4; any int value counts as present.
            bitField0_ |= 0x00000004;
            latitude_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 纬度
         * </pre>
         * <p>
         * <code>required int32 latitude = 3;</code>
         */
        public Builder clearLatitude() {
            // Clears bit 0x4 and restores 0, making build throw until latitude is set again.
            bitField0_ = (bitField0_ & ~0x00000004);
            latitude_ = 0;
            onChanged();
            return this;
        }
    }
    }
    /**
     * Read view over sixteen fields, two ints and fourteen strings, each string exposed both as a
     * String and as a ByteString.
     */
    public interface ClientInfoOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
        /**
         * <pre>
         * 获取该产品的vendor_id
         * </pre>
         * <p>
         * <code>optional int32 id = 1;</code>
         */
        boolean hasId();

        /**
         * <pre>
         * 获取该产品的vendor_id
         * </pre>
         * <p>
         * <code>optional int32 id = 1;</code>
         */
        int getId();

        /**
         * <pre>
         * 获取该产品的vendor_resource_id
         * </pre>
         * <p>
         * <code>required int32 res_id = 2;</code>
         */
        boolean hasResId();

        /**
         * <pre>
         * 获取该产品的vendor_resource_id
         * </pre>
         * <p>
         * <code>required int32 res_id = 2;</code>
         */
        int getResId();

        /**
         * <pre>
         * 获取设备名 如：Xiaomi
         * </pre>
         * <p>
         * <code>optional string manuer = 3;</code>
         */
        boolean hasManuer();

        /**
         * <pre>
         * 获取设备名 如：Xiaomi
         * </pre>
         * <p>
         * <code>optional string manuer = 3;</code>
         */
        String getManuer();

        /**
         * <pre>
         * 获取设备名 如：Xiaomi
         * </pre>
         * <p>
         * <code>optional string manuer = 3;</code>
         */
        com.google.protobuf.ByteString
        getManuerBytes();

        /**
         * <pre>
         * 获取设备型号
         * </pre>
         * <p>
         * <code>optional string model = 4;</code>
         */
        boolean hasModel();

        /**
         * <pre>
         * 获取设备型号
         * </pre>
         * <p>
         * <code>optional string model = 4;</code>
         */
        String getModel();

        /**
         * <pre>
         * 获取设备型号
         * </pre>
         * <p>
         * <code>optional string model = 4;</code>
         */
        com.google.protobuf.ByteString
        getModelBytes();

        /**
         * <pre>
         * 获取整个系统构建的字符串
         * </pre>
         * <p>
         * <code>optional string buildStr = 5;</code>
         */
        boolean hasBuildStr();

        /**
         * <pre>
         * 获取整个系统构建的字符串
         * </pre>
         * <p>
         * <code>optional string buildStr = 5;</code>
         */
        String getBuildStr();

        /**
         * <pre>
         * 获取整个系统构建的字符串
         * </pre>
         * <p>
         * <code>optional string buildStr = 5;</code>
         */
        com.google.protobuf.ByteString
        getBuildStrBytes();

        /**
         * <pre>
         * 获取设备唯一信息
         * </pre>
         * <p>
         * <code>optional string fingerprint = 6;</code>
         */
        boolean hasFingerprint();

        /**
         * <pre>
         * 获取设备唯一信息
         * </pre>
         * <p>
         * <code>optional string fingerprint = 6;</code>
         */
        String getFingerprint();

        /**
         * <pre>
         * 获取设备唯一信息
         * </pre>
         * <p>
         * <code>optional string fingerprint = 6;</code>
         */
        com.google.protobuf.ByteString
        getFingerprintBytes();

        /**
         * <pre>
         * 获取imei（  International Mobile Equipment Identity 国际移动设备识别码
         * </pre>
         * <p>
         * <code>optional string imei = 7;</code>
         */
        boolean hasImei();

        /**
         * <pre>
         * 获取imei（  International Mobile Equipment Identity 国际移动设备识别码
         * </pre>
         * <p>
         * <code>optional string imei = 7;</code>
         */
        String getImei();

        /**
         * <pre>
         * 获取imei（  International Mobile Equipment Identity 国际移动设备识别码
         * </pre>
         * <p>
         * <code>optional string imei = 7;</code>
         */
        com.google.protobuf.ByteString
        getImeiBytes();

        /**
         * <pre>
         * 获取编译构建的主机
         * </pre>
         * <p>
         * <code>optional string host = 8;</code>
         */
        boolean hasHost();

        /**
         * <pre>
         * 获取编译构建的主机
         * </pre>
         * <p>
         * <code>optional string host = 8;</code>
         */
        String getHost();

        /**
         * <pre>
         * 获取编译构建的主机
         * </pre>
         * <p>
         * <code>optional string host = 8;</code>
         */
        com.google.protobuf.ByteString
        getHostBytes();

        /**
         * <pre>
         * 获取产品名称， 通常如： Tianyi
         * </pre>
         * <p>
         * <code>optional string device = 9;</code>
         */
        boolean hasDevice();

        /**
         * <pre>
         * 获取产品名称， 通常如： Tianyi
         * </pre>
         * <p>
         * <code>optional string device = 9;</code>
         */
        String getDevice();

        /**
         * <pre>
         * 获取产品名称， 通常如： Tianyi
         * </pre>
         * <p>
         * <code>optional string device = 9;</code>
         */
        com.google.protobuf.ByteString
        getDeviceBytes();

        /**
         * <pre>
         * 获取品牌， 如： Technology
         * </pre>
         * <p>
         * <code>optional string brand = 10;</code>
         */
        boolean hasBrand();

        /**
         * <pre>
         * 获取品牌， 如： Technology
         * </pre>
         * <p>
         * <code>optional string brand = 10;</code>
         */
        String getBrand();

        /**
         * <pre>
         * 获取品牌， 如： Technology
         * </pre>
         * <p>
         * <code>optional string brand = 10;</code>
         */
        com.google.protobuf.ByteString
        getBrandBytes();

        /**
         * <pre>
         * 获取硬件名称， 通常如：Tianyi
         * </pre>
         * <p>
         * <code>optional string hardware = 11;</code>
         */
        boolean hasHardware();

        /**
         * <pre>
         * 获取硬件名称， 通常如：Tianyi
         * </pre>
         * <p>
         * <code>optional string hardware = 11;</code>
         */
        String getHardware();

        /**
         * <pre>
         * 获取硬件名称， 通常如：Tianyi
         * </pre>
         * <p>
         * <code>optional string hardware = 11;</code>
         */
        com.google.protobuf.ByteString
        getHardwareBytes();

        /**
         * <pre>
         * 获取开发板
         * </pre>
         * <p>
         * <code>optional string board = 12;</code>
         */
        boolean hasBoard();

        /**
         * <pre>
         * 获取开发板
         * </pre>
         * <p>
         * <code>optional string board = 12;</code>
         */
        String getBoard();

        /**
         * <pre>
         * 获取开发板
         * </pre>
         * <p>
         * <code>optional string board = 12;</code>
         */
        com.google.protobuf.ByteString
        getBoardBytes();

        /**
         * <pre>
         * 获取设备版本
         * </pre>
         * <p>
         * <code>optional string version = 13;</code>
         */
        boolean hasVersion();

        /**
         * <pre>
         * 获取设备版本
         * </pre>
         * <p>
         * <code>optional string version = 13;</code>
         */
        String getVersion();

        /**
         * <pre>
         * 获取设备版本
         * </pre>
         * <p>
         * <code>optional string version = 13;</code>
         */
        com.google.protobuf.ByteString
        getVersionBytes();

        /**
         * <pre>
         * 获取当前系统版本
         * </pre>
         * <p>
         * <code>optional string osversion = 14;</code>
         */
        boolean hasOsversion();

        /**
         * <pre>
         * 获取当前系统版本
         * </pre>
         * <p>
         * <code>optional string osversion = 14;</code>
         */
        String getOsversion();

        /**
         * <pre>
         * 获取当前系统版本
         * </pre>
         * <p>
         * <code>optional string osversion = 14;</code>
         */
        com.google.protobuf.ByteString
        getOsversionBytes();

        /**
         * <pre>
         * 获取当前sdk版本号
         * </pre>
         * <p>
         * <code>optional string sdkversion = 15;</code>
         */
        boolean hasSdkversion();

        /**
         * <pre>
         * 获取当前sdk版本号
         * </pre>
         * <p>
         * <code>optional string sdkversion = 15;</code>
         */
        String getSdkversion();

        /**
         * <pre>
         * 获取当前sdk版本号
         * </pre>
         * <p>
         * <code>optional string sdkversion = 15;</code>
         */
        com.google.protobuf.ByteString
        getSdkversionBytes();

        /**
         * <pre>
         * 获取当前设备的sim卡信息
         * </pre>
         * <p>
         * <code>optional string sim = 16;</code>
         */
        boolean hasSim();

        /**
         * <pre>
         * 获取当前设备的sim卡信息
         * </pre>
         * <p>
         * <code>optional string sim = 16;</code>
         */
        String getSim();

        /**
         * <pre>
         * 获取当前设备的sim卡信息
         * </pre>
         * <p>
         * <code>optional string sim = 16;</code>
         */
        com.google.protobuf.ByteString
        getSimBytes();
    }

    /**
     * <pre>
     *渠道firmInfo 参见mirror service设备技术参数设置
     *设置终端技术信息
     * </pre>
     * <p>
     * Protobuf type {@code protoc.ClientInfo}
     */
    public static final class ClientInfo extends
            GeneratedMessage implements ClientInfoOrBuilder {

    private static final long serialVersionUID = 0L;
    // Use ClientInfo.newBuilder() to construct.
    private ClientInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Adopts the builder's unknown fields; values are copied in by buildPartial.
        this.unknownFields = builder.getUnknownFields();
    }

    private ClientInfo(boolean noInit) {
        // Default-instance constructor; initFields fills the defaults right after.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared empty ClientInfo, used as the absent value by PushClientInfoRequest and compared by
     * identity in merges.
     */
    private static final ClientInfo defaultInstance;

    static {
        defaultInstance = new ClientInfo(true);
        // initFields runs after the no-init constructor, so every string getter on the default
        // instance returns its initFields default rather than null.
        defaultInstance.initFields();
    }

    public static ClientInfo getDefaultInstance() {
        return defaultInstance;
    }
    /**
     * Field numbers 1 to 16 in declaration order; fields 1 and 2 are varints and the rest
     * length-delimited, which yields the wire keys matched in the stream constructor.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int RES_ID_FIELD_NUMBER = 2;
    public static final int MANUER_FIELD_NUMBER = 3;
    public static final int MODEL_FIELD_NUMBER = 4;
    public static final int BUILDSTR_FIELD_NUMBER = 5;
    public static final int FINGERPRINT_FIELD_NUMBER = 6;
    public static final int IMEI_FIELD_NUMBER = 7;
    public static final int HOST_FIELD_NUMBER = 8;
    public static final int DEVICE_FIELD_NUMBER = 9;
    public static final int BRAND_FIELD_NUMBER = 10;
    public static final int HARDWARE_FIELD_NUMBER = 11;
    public static final int BOARD_FIELD_NUMBER = 12;
    public static final int VERSION_FIELD_NUMBER = 13;
    public static final int OSVERSION_FIELD_NUMBER = 14;
    public static final int SDKVERSION_FIELD_NUMBER = 15;
    /**
     * Field 16 is the first whose key, (16 << 3) | 2 = 130, needs two varint bytes.
     */
    public static final int SIM_FIELD_NUMBER = 16;
    private final UnknownFieldSet unknownFields;
    /**
     * Sixteen presence bits; field n uses mask 1 << (n - 1), from 0x00000001 for id to 0x00008000
     * for sim.
     */
    private int bitField0_;
    /**
     * Zero when absent; only hasId tells an explicit 0 apart.
     */
    private int id_;
    /**
     * The one required field; isInitialized fails without it.
     */
    private int resId_;
    /**
     * Each string field holds either a String or a ByteString: parsing stores raw bytes, and the
     * getters swap in the other form on demand.
     */
    private Object manuer_;
    private Object model_;
    private Object buildStr_;
    private Object fingerprint_;
    private Object imei_;
    private Object host_;
    private Object device_;
    private Object brand_;
    private Object hardware_;
    private Object board_;
    private Object version_;
    private Object osversion_;
    private Object sdkversion_;
    private Object sim_;
    /**
     * isInitialized cache: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Size cache, -1 until getSerializedSize runs.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Reads tags 8 and 16 as int32 and tags 26 through 130 as raw bytes, deferring UTF-8 decoding
     * to the getters.
     */
    private ClientInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag yields 0 at end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    default: {
                        // The default label sits before the field cases, but Java matches labels
                        // by value, so every tag from 8 to 130 still reaches its own case.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8: field 1, wire type 0, bit 0x1.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        id_ = input.readInt32();
                        break;
                    }
                    // Tag 16: field 2, res_id; its bit 0x2 is what isInitialized checks.
                    case 16: {
                        bitField0_ |= 0x00000002;
                        resId_ = input.readInt32();
                        break;
                    }
                    // Tag 26 = (3 << 3) | 2, a length-delimited field; readBytes keeps the bytes
                    // unvalidated, so malformed UTF-8 does not fail the parse.
                    case 26: {
                        bitField0_ |= 0x00000004;
                        manuer_ = input.readBytes();
                        break;
                    }
                    // Tag 34 is field 4, bit 0x8; a later occurrence replaces an earlier one.
                    case 34: {
                        bitField0_ |= 0x00000008;
                        model_ = input.readBytes();
                        break;
                    }
                    // Tag 42 = (5 << 3) | 2, bit 0x10.
                    case 42: {
                        bitField0_ |= 0x00000010;
                        buildStr_ = input.readBytes();
                        break;
                    }
                    // Tag 50 = (6 << 3) | 2, bit 0x20.
                    case 50: {
                        bitField0_ |= 0x00000020;
                        fingerprint_ = input.readBytes();
                        break;
                    }
                    // Tag 58 = (7 << 3) | 2, bit 0x40.
                    case 58: {
                        bitField0_ |= 0x00000040;
                        imei_ = input.readBytes();
                        break;
                    }
                    // Tag 66 = (8 << 3) | 2, bit 0x80.
                    case 66: {
                        bitField0_ |= 0x00000080;
                        host_ = input.readBytes();
                        break;
                    }
                    // Tag 74 = (9 << 3) | 2, bit 0x100.
                    case 74: {
                        bitField0_ |= 0x00000100;
                        device_ = input.readBytes();
                        break;
                    }
                    // Tag 82 = (10 << 3) | 2, bit 0x200.
                    case 82: {
                        bitField0_ |= 0x00000200;
                        brand_ = input.readBytes();
                        break;
                    }
                    // Tag 90 = (11 << 3) | 2, bit 0x400.
                    case 90: {
                        bitField0_ |= 0x00000400;
                        hardware_ = input.readBytes();
                        break;
                    }
                    // Tag 98 = (12 << 3) | 2, bit 0x800.
                    case 98: {
                        bitField0_ |= 0x00000800;
                        board_ = input.readBytes();
                        break;
                    }
                    // Tag 106 = (13 << 3) | 2, bit 0x1000.
                    case 106: {
                        bitField0_ |= 0x00001000;
                        version_ = input.readBytes();
                        break;
                    }
                    // Tag 114 = (14 << 3) | 2, bit 0x2000.
                    case 114: {
                        bitField0_ |= 0x00002000;
                        osversion_ = input.readBytes();
                        break;
                    }
                    // Tag 122 = (15 << 3) | 2, bit 0x4000.
                    case 122: {
                        bitField0_ |= 0x00004000;
                        sdkversion_ = input.readBytes();
                        break;
                    }
                    // Tag 130, field 16, bit 0x8000; on the wire its key spans two bytes, 0x82
                    // 0x01.
                    case 130: {
                        bitField0_ |= 0x00008000;
                        sim_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Partial ClientInfo attached for recovery by Builder.mergeFrom or by a nested read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // I/O errors rewrapped with the same attachment.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Unknown set built on every exit path.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_ClientInfo_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Lazily resolved reflection accessors for ClientInfo and its Builder.
        return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_ClientInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ClientInfo.class, Builder.class);
    }

    /**
     * Backs the parse methods and PushClientInfoRequest's nested readMessage.
     */
    public static Parser<ClientInfo> PARSER =
            new AbstractParser<ClientInfo>() {
                public ClientInfo parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ClientInfo(input, extensionRegistry);
                }
            };

    public static ClientInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Rejects input lacking res_id with InvalidProtocolBufferException, because the inherited
        // parseFrom checks isInitialized after parsePartialFrom.
        return PARSER.parseFrom(data);
    }

    public static ClientInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClientInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Same rules for byte-array input.
        return PARSER.parseFrom(data);
    }

    public static ClientInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClientInfo parseFrom(InputStream input)
            throws IOException {
        // Reads the whole stream.
        return PARSER.parseFrom(input);
    }

    public static ClientInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ClientInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        // Length-prefixed read; null at end of stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static ClientInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ClientInfo parseFrom(CodedInputStream input)
            throws IOException {
        // Continues on a caller's CodedInputStream.
        return PARSER.parseFrom(input);
    }

    public static ClientInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Fresh builder with every field absent.
        return Builder.create();
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder(ClientInfo prototype) {
        // Prefills from prototype, copying only present fields.
        return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // Builder copy of this message.
        return newBuilder(this);
    }

    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    public ClientInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    private void initFields() {
        // Defaults for the default instance and for parsing: zeros for the two ints and String
        // defaults for the fourteen text fields.
        id_ = 0;
        resId_ = 0;
        manuer_ = "";
        model_ = "";
        buildStr_ = "";
        fingerprint_ = "";
        imei_ = "";
        host_ = "";
        device_ = "";
        brand_ = "";
        hardware_ = "";
        board_ = "";
        version_ = "";
        osversion_ = "";
        sdkversion_ = "";
        sim_ = "";
    }

    /**
     * <pre>
     * 获取该产品的vendor_id
     * </pre>
     * <p>
     * <code>optional int32 id = 1;</code>
     */
    public boolean hasId() {
        // Bit 0x1: present even when the value is 0.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <pre>
     * 获取该产品的vendor_id
     * </pre>
     * <p>
     * <code>optional int32 id = 1;</code>
     */
    public int getId() {
        return id_;
    }

    /**
     * <pre>
     * 获取该产品的vendor_resource_id
     * </pre>
     * <p>
     * <code>required int32 res_id = 2;</code>
     */
    public boolean hasResId() {
        // Bit 0x2, the one isInitialized checks.
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <pre>
     * 获取该产品的vendor_resource_id
     * </pre>
     * <p>
     * <code>required int32 res_id = 2;</code>
     */
    public int getResId() {
        return resId_;
    }

    /**
     * <pre>
     * 获取设备名 如：Xiaomi
     * </pre>
     * <p>
     * <code>optional string manuer = 3;</code>
     */
    public boolean hasManuer() {
        // Bit 0x4 for field 3.
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <pre>
     * 获取设备名 如：Xiaomi
     * </pre>
     * <p>
     * <code>optional string manuer = 3;</code>
     */
    public String getManuer() {
        // Returns a cached String directly; otherwise decodes the stored bytes and caches the
        // String only if they are valid UTF-8, so invalid bytes are decoded again on every call
        // and stay intact for re-encoding.
        Object ref = manuer_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                manuer_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * 获取设备名 如：Xiaomi
     * </pre>
     * <p>
     * <code>optional string manuer = 3;</code>
     */
    public com.google.protobuf.ByteString
    getManuerBytes() {
        // Converts a cached String to UTF-8 bytes and stores the bytes instead, so a later String
        // getter decodes again; writeTo and getSerializedSize call this method.
        Object ref = manuer_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            manuer_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 获取设备型号
     * </pre>
     * <p>
     * <code>optional string model = 4;</code>
     */
    public boolean hasModel() {
        // Bit 0x8 for field 4.
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * <pre>
     * 获取设备型号
     * </pre>
     * <p>
     * <code>optional string model = 4;</code>
     */
    public String getModel() {
        // Same decode-and-cache rule as the manuer getter, applied to model_.
        Object ref = model_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                model_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * 获取设备型号
     * </pre>
     * <p>
     * <code>optional string model = 4;</code>
     */
    public com.google.protobuf.ByteString
    getModelBytes() {
        // Encodes model_ and keeps the bytes for later writes.
        Object ref = model_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            model_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 获取整个系统构建的字符串
     * </pre>
     * <p>
     * <code>optional string buildStr = 5;</code>
     */
    public boolean hasBuildStr() {
        // Bit 0x10 for field 5.
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * <pre>
     * 获取整个系统构建的字符串
     * </pre>
     * <p>
     * <code>optional string buildStr = 5;</code>
     */
    public String getBuildStr() {
        // Decodes buildStr_ and caches the String only for valid UTF-8.
        Object ref = buildStr_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                buildStr_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * 获取整个系统构建的字符串
     * </pre>
     * <p>
     * <code>optional string buildStr = 5;</code>
     */
    public com.google.protobuf.ByteString
    getBuildStrBytes() {
        // Encodes buildStr_ to bytes and caches them.
        Object ref = buildStr_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            buildStr_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 获取设备唯一信息
     * </pre>
     * <p>
     * <code>optional string fingerprint = 6;</code>
     */
    public boolean hasFingerprint() {
        // Bit 0x20 for field 6.
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    /**
     * <pre>
     * 获取设备唯一信息
     * </pre>
     * <p>
     * <code>optional string fingerprint = 6;</code>
     */
    public String getFingerprint() {
        // Valid UTF-8 bytes are replaced by their String; invalid ones are left as bytes.
        Object ref = fingerprint_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                fingerprint_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * 获取设备唯一信息
     * </pre>
     * <p>
     * <code>optional string fingerprint = 6;</code>
     */
    public com.google.protobuf.ByteString
    getFingerprintBytes() {
        // Caches the UTF-8 encoding of fingerprint_.
        Object ref = fingerprint_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            fingerprint_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 获取imei（  International Mobile Equipment Identity 国际移动设备识别码
     * </pre>
     * <p>
     * <code>optional string imei = 7;</code>
     */
    public boolean hasImei() {
        // Bit 0x40 for field 7.
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    /**
     * <pre>
     * 获取imei（  International Mobile Equipment Identity 国际移动设备识别码
     * </pre>
     * <p>
     * <code>optional string imei = 7;</code>
     */
    public String getImei() {
        // Same decode rule for imei_.
        Object ref = imei_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                imei_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * 获取imei（  International Mobile Equipment Identity 国际移动设备识别码
     * </pre>
     * <p>
     * <code>optional string imei = 7;</code>
     */
    public com.google.protobuf.ByteString
    getImeiBytes() {
        // Same encode-and-cache rule for imei_.
        Object ref = imei_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            imei_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 获取编译构建的主机
     * </pre>
     * <p>
     * <code>optional string host = 8;</code>
     */
    public boolean hasHost() {
        // Bit 0x80 for field 8.
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    /**
     * <pre>
     * 获取编译构建的主机
     * </pre>
     * <p>
     * <code>optional string host = 8;</code>
     */
    public String getHost() {
        // Same decode rule for host_.
        Object ref = host_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                host_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * 获取编译构建的主机
     * </pre>
     * <p>
     * <code>optional string host = 8;</code>
     */
    public com.google.protobuf.ByteString
    getHostBytes() {
        // Same encode rule for host_.
        Object ref = host_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            host_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 获取产品名称， 通常如： Tianyi
     * </pre>
     * <p>
     * <code>optional string device = 9;</code>
     */
    public boolean hasDevice() {
        // Bit 0x100 for field 9.
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    /**
     * <pre>
     * 获取产品名称， 通常如： Tianyi
     * </pre>
     * <p>
     * <code>optional string device = 9;</code>
     */
    public String getDevice() {
        // Same decode rule for device_.
        Object ref = device_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                device_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * 获取产品名称， 通常如： Tianyi
     * </pre>
     * <p>
     * <code>optional string device = 9;</code>
     */
    public com.google.protobuf.ByteString
    getDeviceBytes() {
        // Same encode rule for device_.
        Object ref = device_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            device_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 获取品牌， 如： Technology
     * </pre>
     * <p>
     * <code>optional string brand = 10;</code>
     */
    public boolean hasBrand() {
        // Bit 0x200 for field 10.
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    /**
     * <pre>
     * 获取品牌， 如： Technology
     * </pre>
     * <p>
     * <code>optional string brand = 10;</code>
     */
    public String getBrand() {
        // Same decode rule for brand_.
        Object ref = brand_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                brand_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * 获取品牌， 如： Technology
     * </pre>
     * <p>
     * <code>optional string brand = 10;</code>
     */
    public com.google.protobuf.ByteString
    getBrandBytes() {
        // Same encode rule for brand_.
        Object ref = brand_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            brand_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 获取硬件名称， 通常如：Tianyi
     * </pre>
     * <p>
     * <code>optional string hardware = 11;</code>
     */
    public boolean hasHardware() {
        // Bit 0x400 for field 11.
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    /**
     * <pre>
     * 获取硬件名称， 通常如：Tianyi
     * </pre>
     * <p>
     * <code>optional string hardware = 11;</code>
     */
    public String getHardware() {
        // Same decode rule for hardware_.
        Object ref = hardware_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hardware_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * 获取硬件名称， 通常如：Tianyi
     * </pre>
     * <p>
     * <code>optional string hardware = 11;</code>
     */
    public com.google.protobuf.ByteString
    getHardwareBytes() {
        // Same encode rule for hardware_.
        Object ref = hardware_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            hardware_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 获取开发板
     * </pre>
     * <p>
     * <code>optional string board = 12;</code>
     */
    public boolean hasBoard() {
        // Bit 0x800 for field 12.
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    /**
     * <pre>
     * 获取开发板
     * </pre>
     * <p>
     * <code>optional string board = 12;</code>
     */
    public String getBoard() {
        // Same decode rule for board_.
        Object ref = board_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                board_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * 获取开发板
     * </pre>
     * <p>
     * <code>optional string board = 12;</code>
     */
    public com.google.protobuf.ByteString
    getBoardBytes() {
        // Same encode rule for board_.
        Object ref = board_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            board_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 获取设备版本
     * </pre>
     * <p>
     * <code>optional string version = 13;</code>
     */
    public boolean hasVersion() {
        // Bit 0x1000 for field 13.
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    /**
     * <pre>
     * 获取设备版本
     * </pre>
     * <p>
     * <code>optional string version = 13;</code>
     */
    public String getVersion() {
        // Same decode rule for version_.
        Object ref = version_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                version_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * 获取设备版本
     * </pre>
     * <p>
     * <code>optional string version = 13;</code>
     */
    public com.google.protobuf.ByteString
    getVersionBytes() {
        // Same encode rule for version_.
        Object ref = version_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            version_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 获取当前系统版本
     * </pre>
     * <p>
     * <code>optional string osversion = 14;</code>
     */
    public boolean hasOsversion() {
        // Bit 0x2000 for field 14.
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    /**
     * <pre>
     * 获取当前系统版本
     * </pre>
     * <p>
     * <code>optional string osversion = 14;</code>
     */
    public String getOsversion() {
        // Same decode rule for osversion_.
        Object ref = osversion_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                osversion_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * 获取当前系统版本
     * </pre>
     * <p>
     * <code>optional string osversion = 14;</code>
     */
    public com.google.protobuf.ByteString
    getOsversionBytes() {
        // Same encode rule for osversion_.
        Object ref = osversion_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            osversion_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 获取当前sdk版本号
     * </pre>
     * <p>
     * <code>optional string sdkversion = 15;</code>
     */
    public boolean hasSdkversion() {
        // Bit 0x4000 for field 15.
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }

    /**
     * <pre>
     * 获取当前sdk版本号
     * </pre>
     * <p>
     * <code>optional string sdkversion = 15;</code>
     */
    public String getSdkversion() {
        // Same decode rule for sdkversion_.
        Object ref = sdkversion_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sdkversion_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * 获取当前sdk版本号
     * </pre>
     * <p>
     * <code>optional string sdkversion = 15;</code>
     */
    public com.google.protobuf.ByteString
    getSdkversionBytes() {
        // Same encode rule for sdkversion_.
        Object ref = sdkversion_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            sdkversion_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 获取当前设备的sim卡信息
     * </pre>
     * <p>
     * <code>optional string sim = 16;</code>
     */
    public boolean hasSim() {
        // Bit 0x8000 for field 16, the highest bit in use.
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }

    /**
     * <pre>
     * 获取当前设备的sim卡信息
     * </pre>
     * <p>
     * <code>optional string sim = 16;</code>
     */
    public String getSim() {
        // Same decode rule for sim_.
        Object ref = sim_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sim_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * 获取当前设备的sim卡信息
     * </pre>
     * <p>
     * <code>optional string sim = 16;</code>
     */
    public com.google.protobuf.ByteString
    getSimBytes() {
        // Same encode rule for sim_.
        Object ref = sim_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            sim_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Only res_id is required, so the answer depends on bit 0x2 alone and is cached after the
     * first call.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasResId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing, as in the other messages.
        getSerializedSize();
        // Fields go out in field-number order, 1 through 16, each only if its bit is set; unknown
        // fields follow.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, id_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, resId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // getManuerBytes may swap a cached String for its bytes as a side effect of writing.
            output.writeBytes(3, getManuerBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getModelBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getBuildStrBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getFingerprintBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getImeiBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getHostBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, getDeviceBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeBytes(10, getBrandBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeBytes(11, getHardwareBytes());
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeBytes(12, getBoardBytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.writeBytes(13, getVersionBytes());
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            output.writeBytes(14, getOsversionBytes());
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            output.writeBytes(15, getSdkversionBytes());
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            // Field 16 writes a two-byte key, 0x82 0x01, before its length and content.
            output.writeBytes(16, getSimBytes());
        }
        // Unknown fields are written after all known fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds each present field's encoded size; res_id 5 plus a manuer of 3 ASCII bytes gives (1+1)
     * + (1+1+3) = 7.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, id_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // computeInt32Size for a negative res_id is 11 bytes: one key byte plus ten value
            // bytes.
            size += CodedOutputStream
                    .computeInt32Size(2, resId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // Key, length varint and content; a 3-byte string costs 5, a 200-byte string 1 + 2 +
            // 200 = 203.
            size += CodedOutputStream
                    .computeBytesSize(3, getManuerBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getModelBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getBuildStrBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeBytesSize(6, getFingerprintBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(7, getImeiBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeBytesSize(8, getHostBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeBytesSize(9, getDeviceBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeBytesSize(10, getBrandBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .computeBytesSize(11, getHardwareBytes());
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                    .computeBytesSize(12, getBoardBytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream
                    .computeBytesSize(13, getVersionBytes());
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream
                    .computeBytesSize(14, getOsversionBytes());
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            size += CodedOutputStream
                    .computeBytesSize(15, getSdkversionBytes());
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            // Field 16 costs one more key byte than the others: a 4-byte string gives 2 + 1 + 4 =
            // 7.
            size += CodedOutputStream
                    .computeBytesSize(16, getSimBytes());
        }
        // Unknown fields add their own size before caching.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public Parser<ClientInfo> getParserForType() {
        return PARSER;
    }

    protected Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * <pre>
     *渠道firmInfo 参见mirror service设备技术参数设置
     *设置终端技术信息
     * </pre>
     * <p>
     * Protobuf type {@code protoc.ClientInfo}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder>
            implements ClientInfoOrBuilder {
        /**
         * Builder presence bits, with the same layout as the message: mask 1 << (n - 1) for field
         * n.
         */
        private int bitField0_;
        /**
         * Builder ints, zero until set.
         */
        private int id_;
        private int resId_;
        /**
         * Builder strings also hold a String or a ByteString; the other twelve string fields are
         * declared further down among the methods.
         */
        private Object manuer_ = "";
        private Object model_ = "";

        // Construct using com.lorbevan.protoc.ClientInfoProtoc.ClientInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // Empty conditional body; no nested field builders exist here.
            if (alwaysUseFieldBuilders) {
            }
        }

        private static Builder create() {
            return new Builder();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_ClientInfo_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_ClientInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ClientInfo.class, Builder.class);
        }

        public final boolean isInitialized() {
            // Only res_id is required; uncached because the builder can still change.
            return hasResId();
        }

        /**
         * Resets every field to its initFields default and clears all sixteen bits, one field at a
         * time.
         */
        public Builder clear() {
            super.clear();
            id_ = 0;
            bitField0_ = (bitField0_ & ~0x00000001);
            resId_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            manuer_ = "";
            bitField0_ = (bitField0_ & ~0x00000004);
            model_ = "";
            bitField0_ = (bitField0_ & ~0x00000008);
            buildStr_ = "";
            bitField0_ = (bitField0_ & ~0x00000010);
            fingerprint_ = "";
            bitField0_ = (bitField0_ & ~0x00000020);
            imei_ = "";
            bitField0_ = (bitField0_ & ~0x00000040);
            host_ = "";
            bitField0_ = (bitField0_ & ~0x00000080);
            device_ = "";
            bitField0_ = (bitField0_ & ~0x00000100);
            brand_ = "";
            bitField0_ = (bitField0_ & ~0x00000200);
            hardware_ = "";
            bitField0_ = (bitField0_ & ~0x00000400);
            board_ = "";
            bitField0_ = (bitField0_ & ~0x00000800);
            version_ = "";
            bitField0_ = (bitField0_ & ~0x00001000);
            osversion_ = "";
            bitField0_ = (bitField0_ & ~0x00002000);
            sdkversion_ = "";
            bitField0_ = (bitField0_ & ~0x00004000);
            sim_ = "";
            bitField0_ = (bitField0_ & ~0x00008000);
            return this;
        }

        public Builder clone() {
            // Copies through buildPartial, so cloning works without res_id.
            return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return com.lorbevan.protoc.ClientInfoProtoc.internal_static_protoc_ClientInfo_descriptor;
        }

        public ClientInfo getDefaultInstanceForType() {
            return ClientInfo.getDefaultInstance();
        }

        /**
         * Throws UninitializedMessageException when res_id was never set.
         */
        public ClientInfo build() {
            ClientInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every value, String or ByteString alike, into the new message, but only the set
         * bits; builder bits 0x6 give a message with res_id and manuer present and the other
         * fourteen absent.
         */
        public ClientInfo buildPartial() {
            ClientInfo result = new ClientInfo(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.id_ = id_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.resId_ = resId_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
            }
            // The raw Object is shared, so a ByteString set through setManuerBytes reaches the
            // message undecoded.
            result.manuer_ = manuer_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                to_bitField0_ |= 0x00000008;
            }
            result.model_ = model_;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                to_bitField0_ |= 0x00000010;
            }
            result.buildStr_ = buildStr_;
            if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                to_bitField0_ |= 0x00000020;
            }
            result.fingerprint_ = fingerprint_;
            if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                to_bitField0_ |= 0x00000040;
            }
            result.imei_ = imei_;
            if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                to_bitField0_ |= 0x00000080;
            }
            result.host_ = host_;
            if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                to_bitField0_ |= 0x00000100;
            }
            result.device_ = device_;
            if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                to_bitField0_ |= 0x00000200;
            }
            result.brand_ = brand_;
            if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                to_bitField0_ |= 0x00000400;
            }
            result.hardware_ = hardware_;
            if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                to_bitField0_ |= 0x00000800;
            }
            result.board_ = board_;
            if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                to_bitField0_ |= 0x00001000;
            }
            result.version_ = version_;
            if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                to_bitField0_ |= 0x00002000;
            }
            result.osversion_ = osversion_;
            if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                to_bitField0_ |= 0x00004000;
            }
            result.sdkversion_ = sdkversion_;
            if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                to_bitField0_ |= 0x00008000;
            }
            result.sim_ = sim_;
            // The bit word is assigned once, after all values, from to_bitField0_.
            result.bitField0_ = to_bitField0_;
            // Records the build for parent-notification purposes.
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // Typed merge for ClientInfo, descriptor-driven merge for other types.
            if (other instanceof ClientInfo) {
                return mergeFrom((ClientInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Field-by-field merge: each field present in other overwrites this builder's value and
         * sets its bit; absent fields stay as they are.
         */
        public Builder mergeFrom(ClientInfo other) {
            // Skips the empty default instance.
            if (other == ClientInfo.getDefaultInstance()) return this;
            // Numeric fields go through their setters.
            if (other.hasId()) {
                setId(other.getId());
            }
            if (other.hasResId()) {
                setResId(other.getResId());
            }
            // String fields copy other's raw field directly, keeping whichever form, String or
            // ByteString, it currently holds.
            if (other.hasManuer()) {
                bitField0_ |= 0x00000004;
                manuer_ = other.manuer_;
                onChanged();
            }
            if (other.hasModel()) {
                bitField0_ |= 0x00000008;
                model_ = other.model_;
                onChanged();
            }
            if (other.hasBuildStr()) {
                bitField0_ |= 0x00000010;
                buildStr_ = other.buildStr_;
                onChanged();
            }
            if (other.hasFingerprint()) {
                bitField0_ |= 0x00000020;
                fingerprint_ = other.fingerprint_;
                onChanged();
            }
            if (other.hasImei()) {
                bitField0_ |= 0x00000040;
                imei_ = other.imei_;
                onChanged();
            }
            if (other.hasHost()) {
                bitField0_ |= 0x00000080;
                host_ = other.host_;
                onChanged();
            }
            if (other.hasDevice()) {
                bitField0_ |= 0x00000100;
                device_ = other.device_;
                onChanged();
            }
            if (other.hasBrand()) {
                bitField0_ |= 0x00000200;
                brand_ = other.brand_;
                onChanged();
            }
            if (other.hasHardware()) {
                bitField0_ |= 0x00000400;
                hardware_ = other.hardware_;
                onChanged();
            }
            if (other.hasBoard()) {
                bitField0_ |= 0x00000800;
                board_ = other.board_;
                onChanged();
            }
            if (other.hasVersion()) {
                bitField0_ |= 0x00001000;
                version_ = other.version_;
                onChanged();
            }
            if (other.hasOsversion()) {
                bitField0_ |= 0x00002000;
                osversion_ = other.osversion_;
                onChanged();
            }
            if (other.hasSdkversion()) {
                bitField0_ |= 0x00004000;
                sdkversion_ = other.sdkversion_;
                onChanged();
            }
            if (other.hasSim()) {
                bitField0_ |= 0x00008000;
                sim_ = other.sim_;
                onChanged();
            }
            // Unknown fields from other are appended.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parse and merge; the partial ClientInfo is merged even when parsing fails.
            ClientInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the partial message attached by the stream constructor.
                parsedMessage = (ClientInfo) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <pre>
         * 获取该产品的vendor_id
         * </pre>
         * <p>
         * <code>optional int32 id = 1;</code>
         */
        public boolean hasId() {
            // Builder test of bit 0x1.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <pre>
         * 获取该产品的vendor_id
         * </pre>
         * <p>
         * <code>optional int32 id = 1;</code>
         */
        public int getId() {
            return id_;
        }

        /**
         * <pre>
         * 获取该产品的vendor_id
         * </pre>
         * <p>
         * <code>optional int32 id = 1;</code>
         */
        public Builder setId(int value) {
            // Sets bit 0x1; any int, 0 included, counts as present.
            bitField0_ |= 0x00000001;
            id_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取该产品的vendor_id
         * </pre>
         * <p>
         * <code>optional int32 id = 1;</code>
         */
        public Builder clearId() {
            // Clears bit 0x1 and restores 0.
            bitField0_ = (bitField0_ & ~0x00000001);
            id_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取该产品的vendor_resource_id
         * </pre>
         * <p>
         * <code>required int32 res_id = 2;</code>
         */
        public boolean hasResId() {
            // Builder test of bit 0x2, the one build depends on.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <pre>
         * 获取该产品的vendor_resource_id
         * </pre>
         * <p>
         * <code>required int32 res_id = 2;</code>
         */
        public int getResId() {
            return resId_;
        }

        /**
         * <pre>
         * 获取该产品的vendor_resource_id
         * </pre>
         * <p>
         * <code>required int32 res_id = 2;</code>
         */
        public Builder setResId(int value) {
            // Setting res_id is what lets build succeed.
            bitField0_ |= 0x00000002;
            resId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取该产品的vendor_resource_id
         * </pre>
         * <p>
         * <code>required int32 res_id = 2;</code>
         */
        public Builder clearResId() {
            // Clears bit 0x2, so build throws until res_id is set again.
            bitField0_ = (bitField0_ & ~0x00000002);
            resId_ = 0;
            onChanged();
            return this;
        }

        /**
         * Field initializers run before the constructor body wherever they sit in the class, so
         * this field is ready as early as those at the top.
         */
        private Object buildStr_ = "";

        /**
         * <pre>
         * 获取设备名 如：Xiaomi
         * </pre>
         * <p>
         * <code>optional string manuer = 3;</code>
         */
        public boolean hasManuer() {
            // Builder test of bit 0x4.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <pre>
         * 获取设备名 如：Xiaomi
         * </pre>
         * <p>
         * <code>optional string manuer = 3;</code>
         */
        public String getManuer() {
            // Decodes stored bytes to a String and caches it unconditionally, with no UTF-8
            // validity check, unlike the message's getter.
            Object ref = manuer_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                manuer_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 获取设备名 如：Xiaomi
         * </pre>
         * <p>
         * <code>optional string manuer = 3;</code>
         */
        public com.google.protobuf.ByteString
        getManuerBytes() {
            // Encodes a String field to UTF-8 bytes and keeps the bytes in its place.
            Object ref = manuer_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                manuer_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 获取设备名 如：Xiaomi
         * </pre>
         * <p>
         * <code>optional string manuer = 3;</code>
         */
        public Builder setManuer(
                String value) {
            // A null value is rejected with NullPointerException before any state changes.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            manuer_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取设备名 如：Xiaomi
         * </pre>
         * <p>
         * <code>optional string manuer = 3;</code>
         */
        public Builder clearManuer() {
            // Clears bit 0x4 and resets the value to the default instance's manuer.
            bitField0_ = (bitField0_ & ~0x00000004);
            manuer_ = getDefaultInstance().getManuer();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取设备名 如：Xiaomi
         * </pre>
         * <p>
         * <code>optional string manuer = 3;</code>
         */
        public Builder setManuerBytes(
                com.google.protobuf.ByteString value) {
            // Stores the bytes without checking UTF-8; they are decoded only when the String
            // getter runs.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            manuer_ = value;
            onChanged();
            return this;
        }

        /**
         * Declared between methods like buildStr_; initialized with the other fields before the
         * constructor body.
         */
        private Object device_ = "";

        /**
         * <pre>
         * 获取设备型号
         * </pre>
         * <p>
         * <code>optional string model = 4;</code>
         */
        public boolean hasModel() {
            // Builder test of bit 0x8.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <pre>
         * 获取设备型号
         * </pre>
         * <p>
         * <code>optional string model = 4;</code>
         */
        public String getModel() {
            // Unchecked decode and cache, as for manuer.
            Object ref = model_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                model_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 获取设备型号
         * </pre>
         * <p>
         * <code>optional string model = 4;</code>
         */
        public com.google.protobuf.ByteString
        getModelBytes() {
            // Encodes and caches model_.
            Object ref = model_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                model_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 获取设备型号
         * </pre>
         * <p>
         * <code>optional string model = 4;</code>
         */
        public Builder setModel(
                String value) {
            // Null check first, then bit 0x8 and the value.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            model_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取设备型号
         * </pre>
         * <p>
         * <code>optional string model = 4;</code>
         */
        public Builder clearModel() {
            // Clears bit 0x8 and restores the default.
            bitField0_ = (bitField0_ & ~0x00000008);
            model_ = getDefaultInstance().getModel();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取设备型号
         * </pre>
         * <p>
         * <code>optional string model = 4;</code>
         */
        public Builder setModelBytes(
                com.google.protobuf.ByteString value) {
            // Raw bytes accepted without UTF-8 validation.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            model_ = value;
            onChanged();
            return this;
        }

        /**
         * Another string field declared among the methods; initialized before the constructor
         * body.
         */
        private Object fingerprint_ = "";

        /**
         * <pre>
         * 获取整个系统构建的字符串
         * </pre>
         * <p>
         * <code>optional string buildStr = 5;</code>
         */
        public boolean hasBuildStr() {
            // Builder test of bit 0x10.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <pre>
         * 获取整个系统构建的字符串
         * </pre>
         * <p>
         * <code>optional string buildStr = 5;</code>
         */
        public String getBuildStr() {
            // Unchecked decode and cache for buildStr_.
            Object ref = buildStr_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                buildStr_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 获取整个系统构建的字符串
         * </pre>
         * <p>
         * <code>optional string buildStr = 5;</code>
         */
        public com.google.protobuf.ByteString
        getBuildStrBytes() {
            // Encodes and caches buildStr_.
            Object ref = buildStr_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                buildStr_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 获取整个系统构建的字符串
         * </pre>
         * <p>
         * <code>optional string buildStr = 5;</code>
         */
        public Builder setBuildStr(
                String value) {
            // Null rejected; sets bit 0x10.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            buildStr_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取整个系统构建的字符串
         * </pre>
         * <p>
         * <code>optional string buildStr = 5;</code>
         */
        public Builder clearBuildStr() {
            // Clears bit 0x10 and restores the default.
            bitField0_ = (bitField0_ & ~0x00000010);
            buildStr_ = getDefaultInstance().getBuildStr();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取整个系统构建的字符串
         * </pre>
         * <p>
         * <code>optional string buildStr = 5;</code>
         */
        public Builder setBuildStrBytes(
                com.google.protobuf.ByteString value) {
            // Stores raw bytes under bit 0x10.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            buildStr_ = value;
            onChanged();
            return this;
        }

        /**
         * Declared among the methods; ready before the constructor body runs.
         */
        private Object imei_ = "";

        /**
         * <pre>
         * 获取设备唯一信息
         * </pre>
         * <p>
         * <code>optional string fingerprint = 6;</code>
         */
        public boolean hasFingerprint() {
            // Builder test of bit 0x20.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <pre>
         * 获取设备唯一信息
         * </pre>
         * <p>
         * <code>optional string fingerprint = 6;</code>
         */
        public String getFingerprint() {
            // Unchecked decode and cache for fingerprint_.
            Object ref = fingerprint_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                fingerprint_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 获取设备唯一信息
         * </pre>
         * <p>
         * <code>optional string fingerprint = 6;</code>
         */
        public com.google.protobuf.ByteString
        getFingerprintBytes() {
            // Encodes and caches fingerprint_.
            Object ref = fingerprint_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                fingerprint_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 获取设备唯一信息
         * </pre>
         * <p>
         * <code>optional string fingerprint = 6;</code>
         */
        public Builder setFingerprint(
                String value) {
            // Null rejected; sets bit 0x20.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            fingerprint_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取设备唯一信息
         * </pre>
         * <p>
         * <code>optional string fingerprint = 6;</code>
         */
        public Builder clearFingerprint() {
            // Clears bit 0x20 and restores the default.
            bitField0_ = (bitField0_ & ~0x00000020);
            fingerprint_ = getDefaultInstance().getFingerprint();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取设备唯一信息
         * </pre>
         * <p>
         * <code>optional string fingerprint = 6;</code>
         */
        public Builder setFingerprintBytes(
                com.google.protobuf.ByteString value) {
            // Stores raw bytes under bit 0x20.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            fingerprint_ = value;
            onChanged();
            return this;
        }

        /**
         * Declared among the methods; initialized with the other fields.
         */
        private Object host_ = "";

        /**
         * <pre>
         * 获取imei（  International Mobile Equipment Identity 国际移动设备识别码
         * </pre>
         * <p>
         * <code>optional string imei = 7;</code>
         */
        public boolean hasImei() {
            // Builder test of bit 0x40.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <pre>
         * 获取imei（  International Mobile Equipment Identity 国际移动设备识别码
         * </pre>
         * <p>
         * <code>optional string imei = 7;</code>
         */
        public String getImei() {
            // Unchecked decode and cache for imei_.
            Object ref = imei_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                imei_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 获取imei（  International Mobile Equipment Identity 国际移动设备识别码
         * </pre>
         * <p>
         * <code>optional string imei = 7;</code>
         */
        public com.google.protobuf.ByteString
        getImeiBytes() {
            // Encodes and caches imei_.
            Object ref = imei_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                imei_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 获取imei（  International Mobile Equipment Identity 国际移动设备识别码
         * </pre>
         * <p>
         * <code>optional string imei = 7;</code>
         */
        public Builder setImei(
                String value) {
            // Null rejected; sets bit 0x40.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            imei_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取imei（  International Mobile Equipment Identity 国际移动设备识别码
         * </pre>
         * <p>
         * <code>optional string imei = 7;</code>
         */
        public Builder clearImei() {
            // Clears bit 0x40 and restores the default.
            bitField0_ = (bitField0_ & ~0x00000040);
            imei_ = getDefaultInstance().getImei();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取imei（  International Mobile Equipment Identity 国际移动设备识别码
         * </pre>
         * <p>
         * <code>optional string imei = 7;</code>
         */
        public Builder setImeiBytes(
                com.google.protobuf.ByteString value) {
            // Stores raw bytes under bit 0x40.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            imei_ = value;
            onChanged();
            return this;
        }

        /**
         * Declared among the methods; initialized before the constructor body.
         */
        private Object hardware_ = "";

        /**
         * <pre>
         * 获取编译构建的主机
         * </pre>
         * <p>
         * <code>optional string host = 8;</code>
         */
        public boolean hasHost() {
            // Builder test of bit 0x80.
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <pre>
         * 获取编译构建的主机
         * </pre>
         * <p>
         * <code>optional string host = 8;</code>
         */
        public String getHost() {
            // Unchecked decode and cache for host_.
            Object ref = host_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                host_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 获取编译构建的主机
         * </pre>
         * <p>
         * <code>optional string host = 8;</code>
         */
        public com.google.protobuf.ByteString
        getHostBytes() {
            // Encodes and caches host_.
            Object ref = host_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                host_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 获取编译构建的主机
         * </pre>
         * <p>
         * <code>optional string host = 8;</code>
         */
        public Builder setHost(
                String value) {
            // Null rejected; sets bit 0x80.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            host_ = value;
            onChanged();
            return this;
        }

        /**
         * Declared between the host setters; initialized with the other fields.
         */
        private Object board_ = "";

        /**
         * <pre>
         * 获取编译构建的主机
         * </pre>
         * <p>
         * <code>optional string host = 8;</code>
         */
        public Builder clearHost() {
            // Clears bit 0x80 and restores the default.
            bitField0_ = (bitField0_ & ~0x00000080);
            host_ = getDefaultInstance().getHost();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取编译构建的主机
         * </pre>
         * <p>
         * <code>optional string host = 8;</code>
         */
        public Builder setHostBytes(
                com.google.protobuf.ByteString value) {
            // Stores raw bytes under bit 0x80.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            host_ = value;
            onChanged();
            return this;
        }

        /**
         * Declared among the methods; ready before the constructor body runs.
         */
        private Object sdkversion_ = "";

        /**
         * <pre>
         * 获取产品名称， 通常如： Tianyi
         * </pre>
         * <p>
         * <code>optional string device = 9;</code>
         */
        public boolean hasDevice() {
            // Builder test of bit 0x100.
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <pre>
         * 获取产品名称， 通常如： Tianyi
         * </pre>
         * <p>
         * <code>optional string device = 9;</code>
         */
        public String getDevice() {
            // Unchecked decode and cache for device_.
            Object ref = device_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                device_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 获取产品名称， 通常如： Tianyi
         * </pre>
         * <p>
         * <code>optional string device = 9;</code>
         */
        public com.google.protobuf.ByteString
        getDeviceBytes() {
            // Encodes and caches device_.
            Object ref = device_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                device_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 获取产品名称， 通常如： Tianyi
         * </pre>
         * <p>
         * <code>optional string device = 9;</code>
         */
        public Builder setDevice(
                String value) {
            // Null rejected; sets bit 0x100.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            device_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取产品名称， 通常如： Tianyi
         * </pre>
         * <p>
         * <code>optional string device = 9;</code>
         */
        public Builder clearDevice() {
            // Clears bit 0x100 and restores the default.
            bitField0_ = (bitField0_ & ~0x00000100);
            device_ = getDefaultInstance().getDevice();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取产品名称， 通常如： Tianyi
         * </pre>
         * <p>
         * <code>optional string device = 9;</code>
         */
        public Builder setDeviceBytes(
                com.google.protobuf.ByteString value) {
            // Stores raw bytes under bit 0x100.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            device_ = value;
            onChanged();
            return this;
        }

        /**
         * Declared among the methods; initialized with the other fields.
         */
        private Object brand_ = "";

        /**
         * <pre>
         * 获取品牌， 如： Technology
         * </pre>
         * <p>
         * <code>optional string brand = 10;</code>
         */
        public boolean hasBrand() {
            // Builder test of bit 0x200.
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <pre>
         * 获取品牌， 如： Technology
         * </pre>
         * <p>
         * <code>optional string brand = 10;</code>
         */
        public String getBrand() {
            // Unchecked decode and cache for brand_.
            Object ref = brand_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                brand_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Declared between brand's getters; initialized before the constructor body.
         */
        private Object version_ = "";

        /**
         * <pre>
         * 获取品牌， 如： Technology
         * </pre>
         * <p>
         * <code>optional string brand = 10;</code>
         */
        public com.google.protobuf.ByteString
        getBrandBytes() {
            // Encodes and caches brand_.
            Object ref = brand_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                brand_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 获取品牌， 如： Technology
         * </pre>
         * <p>
         * <code>optional string brand = 10;</code>
         */
        public Builder setBrand(
                String value) {
            // Null rejected; sets bit 0x200.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            brand_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取品牌， 如： Technology
         * </pre>
         * <p>
         * <code>optional string brand = 10;</code>
         */
        public Builder clearBrand() {
            // Clears bit 0x200 and restores the default.
            bitField0_ = (bitField0_ & ~0x00000200);
            brand_ = getDefaultInstance().getBrand();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取品牌， 如： Technology
         * </pre>
         * <p>
         * <code>optional string brand = 10;</code>
         */
        public Builder setBrandBytes(
                com.google.protobuf.ByteString value) {
            // Stores raw bytes under bit 0x200.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            brand_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取硬件名称， 通常如：Tianyi
         * </pre>
         * <p>
         * <code>optional string hardware = 11;</code>
         */
        public boolean hasHardware() {
            // Builder test of bit 0x400.
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * <pre>
         * 获取硬件名称， 通常如：Tianyi
         * </pre>
         * <p>
         * <code>optional string hardware = 11;</code>
         */
        public String getHardware() {
            // Unchecked decode and cache for hardware_.
            Object ref = hardware_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                hardware_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 获取硬件名称， 通常如：Tianyi
         * </pre>
         * <p>
         * <code>optional string hardware = 11;</code>
         */
        public com.google.protobuf.ByteString
        getHardwareBytes() {
            // Encodes and caches hardware_.
            Object ref = hardware_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                hardware_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 获取硬件名称， 通常如：Tianyi
         * </pre>
         * <p>
         * <code>optional string hardware = 11;</code>
         */
        public Builder setHardware(
                String value) {
            // Null rejected; sets bit 0x400.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            hardware_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取硬件名称， 通常如：Tianyi
         * </pre>
         * <p>
         * <code>optional string hardware = 11;</code>
         */
        public Builder clearHardware() {
            // Clears bit 0x400 and restores the default.
            bitField0_ = (bitField0_ & ~0x00000400);
            hardware_ = getDefaultInstance().getHardware();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取硬件名称， 通常如：Tianyi
         * </pre>
         * <p>
         * <code>optional string hardware = 11;</code>
         */
        public Builder setHardwareBytes(
                com.google.protobuf.ByteString value) {
            // Stores raw bytes under bit 0x400.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            hardware_ = value;
            onChanged();
            return this;
        }

        /**
         * Declared among the methods; initialized with the other fields.
         */
        private Object osversion_ = "";

        /**
         * <pre>
         * 获取开发板
         * </pre>
         * <p>
         * <code>optional string board = 12;</code>
         */
        public boolean hasBoard() {
            // Builder test of bit 0x800.
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * <pre>
         * 获取开发板
         * </pre>
         * <p>
         * <code>optional string board = 12;</code>
         */
        public String getBoard() {
            // Unchecked decode and cache for board_.
            Object ref = board_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                board_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 获取开发板
         * </pre>
         * <p>
         * <code>optional string board = 12;</code>
         */
        public com.google.protobuf.ByteString
        getBoardBytes() {
            // Encodes and caches board_.
            Object ref = board_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                board_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 获取开发板
         * </pre>
         * <p>
         * <code>optional string board = 12;</code>
         */
        public Builder setBoard(
                String value) {
            // Null rejected; sets bit 0x800.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000800;
            board_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取开发板
         * </pre>
         * <p>
         * <code>optional string board = 12;</code>
         */
        public Builder clearBoard() {
            // Clears bit 0x800 and restores the default.
            bitField0_ = (bitField0_ & ~0x00000800);
            board_ = getDefaultInstance().getBoard();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取开发板
         * </pre>
         * <p>
         * <code>optional string board = 12;</code>
         */
        public Builder setBoardBytes(
                com.google.protobuf.ByteString value) {
            // Stores raw bytes under bit 0x800.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000800;
            board_ = value;
            onChanged();
            return this;
        }

        /**
         * Last of the string fields declared among the methods; initialized before the constructor
         * body.
         */
        private Object sim_ = "";

        /**
         * <pre>
         * 获取设备版本
         * </pre>
         * <p>
         * <code>optional string version = 13;</code>
         */
        public boolean hasVersion() {
            // Builder test of bit 0x1000.
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        /**
         * <pre>
         * 获取设备版本
         * </pre>
         * <p>
         * <code>optional string version = 13;</code>
         */
        public String getVersion() {
            // Unchecked decode and cache for version_.
            Object ref = version_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                version_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 获取设备版本
         * </pre>
         * <p>
         * <code>optional string version = 13;</code>
         */
        public com.google.protobuf.ByteString
        getVersionBytes() {
            // Encodes and caches version_.
            Object ref = version_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                version_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 获取设备版本
         * </pre>
         * <p>
         * <code>optional string version = 13;</code>
         */
        public Builder setVersion(
                String value) {
            // Null rejected; sets bit 0x1000.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00001000;
            version_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取设备版本
         * </pre>
         * <p>
         * <code>optional string version = 13;</code>
         */
        public Builder clearVersion() {
            // Clears bit 0x1000 and restores the default.
            bitField0_ = (bitField0_ & ~0x00001000);
            version_ = getDefaultInstance().getVersion();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取设备版本
         * </pre>
         * <p>
         * <code>optional string version = 13;</code>
         */
        public Builder setVersionBytes(
                com.google.protobuf.ByteString value) {
            // Stores raw bytes under bit 0x1000.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00001000;
            version_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取当前系统版本
         * </pre>
         * <p>
         * <code>optional string osversion = 14;</code>
         */
        public boolean hasOsversion() {
            // Builder test of bit 0x2000.
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        /**
         * <pre>
         * 获取当前系统版本
         * </pre>
         * <p>
         * <code>optional string osversion = 14;</code>
         */
        public String getOsversion() {
            // Unchecked decode and cache for osversion_.
            Object ref = osversion_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                osversion_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 获取当前系统版本
         * </pre>
         * <p>
         * <code>optional string osversion = 14;</code>
         */
        public com.google.protobuf.ByteString
        getOsversionBytes() {
            // Encodes and caches osversion_.
            Object ref = osversion_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                osversion_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 获取当前系统版本
         * </pre>
         * <p>
         * <code>optional string osversion = 14;</code>
         */
        public Builder setOsversion(
                String value) {
            // Null rejected; sets bit 0x2000.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00002000;
            osversion_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取当前系统版本
         * </pre>
         * <p>
         * <code>optional string osversion = 14;</code>
         */
        public Builder clearOsversion() {
            // Clears bit 0x2000 and restores the default.
            bitField0_ = (bitField0_ & ~0x00002000);
            osversion_ = getDefaultInstance().getOsversion();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取当前系统版本
         * </pre>
         * <p>
         * <code>optional string osversion = 14;</code>
         */
        public Builder setOsversionBytes(
                com.google.protobuf.ByteString value) {
            // Stores raw bytes under bit 0x2000.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00002000;
            osversion_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取当前sdk版本号
         * </pre>
         * <p>
         * <code>optional string sdkversion = 15;</code>
         */
        public boolean hasSdkversion() {
            // Builder test of bit 0x4000.
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        /**
         * <pre>
         * 获取当前sdk版本号
         * </pre>
         * <p>
         * <code>optional string sdkversion = 15;</code>
         */
        public String getSdkversion() {
            // Unchecked decode and cache for sdkversion_.
            Object ref = sdkversion_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                sdkversion_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 获取当前sdk版本号
         * </pre>
         * <p>
         * <code>optional string sdkversion = 15;</code>
         */
        public com.google.protobuf.ByteString
        getSdkversionBytes() {
            // Encodes and caches sdkversion_.
            Object ref = sdkversion_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                sdkversion_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 获取当前sdk版本号
         * </pre>
         * <p>
         * <code>optional string sdkversion = 15;</code>
         */
        public Builder setSdkversion(
                String value) {
            // Null rejected; sets bit 0x4000.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00004000;
            sdkversion_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取当前sdk版本号
         * </pre>
         * <p>
         * <code>optional string sdkversion = 15;</code>
         */
        public Builder clearSdkversion() {
            // Clears bit 0x4000 and restores the default.
            bitField0_ = (bitField0_ & ~0x00004000);
            sdkversion_ = getDefaultInstance().getSdkversion();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取当前sdk版本号
         * </pre>
         * <p>
         * <code>optional string sdkversion = 15;</code>
         */
        public Builder setSdkversionBytes(
                com.google.protobuf.ByteString value) {
            // Stores raw bytes under bit 0x4000.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00004000;
            sdkversion_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取当前设备的sim卡信息
         * </pre>
         * <p>
         * <code>optional string sim = 16;</code>
         */
        public boolean hasSim() {
            // Builder test of bit 0x8000, the highest presence bit.
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        /**
         * <pre>
         * 获取当前设备的sim卡信息
         * </pre>
         * <p>
         * <code>optional string sim = 16;</code>
         */
        public String getSim() {
            // Unchecked decode and cache for sim_.
            Object ref = sim_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                sim_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 获取当前设备的sim卡信息
         * </pre>
         * <p>
         * <code>optional string sim = 16;</code>
         */
        public com.google.protobuf.ByteString
        getSimBytes() {
            // Encodes and caches sim_.
            Object ref = sim_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                sim_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 获取当前设备的sim卡信息
         * </pre>
         * <p>
         * <code>optional string sim = 16;</code>
         */
        public Builder setSim(
                String value) {
            // Null rejected; sets bit 0x8000.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00008000;
            sim_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取当前设备的sim卡信息
         * </pre>
         * <p>
         * <code>optional string sim = 16;</code>
         */
        public Builder clearSim() {
            // Clears bit 0x8000 and restores the default.
            bitField0_ = (bitField0_ & ~0x00008000);
            sim_ = getDefaultInstance().getSim();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取当前设备的sim卡信息
         * </pre>
         * <p>
         * <code>optional string sim = 16;</code>
         */
        public Builder setSimBytes(
                com.google.protobuf.ByteString value) {
            // Stores raw bytes under bit 0x8000; they are written as field 16 with its two-byte
            // key.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00008000;
            sim_ = value;
            onChanged();
            return this;
        }
    }
    }
}
