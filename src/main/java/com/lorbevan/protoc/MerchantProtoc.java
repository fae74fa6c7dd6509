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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MerchantProtoc {
    private static Descriptors.FileDescriptor descriptor;
    private static Descriptors.Descriptor internal_static_protoc_FeedBack4MerchantRequest_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protoc_FeedBack4MerchantRequest_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_protoc_FeedBack4MerchantResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protoc_FeedBack4MerchantResponse_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_protoc_MerchantGenre_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protoc_MerchantGenre_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_protoc_Merchant_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protoc_Merchant_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_protoc_PullMerchantGenreRequest_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protoc_PullMerchantGenreRequest_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_protoc_PullMerchantGenreResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protoc_PullMerchantGenreResponse_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_protoc_PushMerchantRequest_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protoc_PushMerchantRequest_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_protoc_PushMerchantResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protoc_PushMerchantResponse_fieldAccessorTable;

    static {
        String[] descriptorData = new String[]{"\n\u0014MerchantProtoc.proto\u0012\u0006protoc\u001a\u0014ResponseProtoc.proto\u001a\u0012CommonProtoc.proto\u001a\u0013AccountProtoc.proto\"\u00f8\u0002\n\bMerchant\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0003\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\u0011\n\ttelephone\u0018\u0003 \u0001(\t\u0012\u000f\n\u0007address\u0018\u0004 \u0001(\t\u0012\u0010\n\bicon_uri\u0018\u0005 \u0001(\t\u0012'\n\u000bvalid_state\u0018\u0006 \u0001(\u000e2\u0012.protoc.VALIDSTATE\u0012$\n\u0005genre\u0018\u0007 \u0001(\u000b2\u0015.protoc.MerchantGenre\u0012\u0011\n\tlongitude\u0018\b \u0001(\u0005\u0012\u0010\n\blatitude\u0018\t \u0001(\u0005\u0012\u0013\n\u000bdescription\u0018\n \u0001(\t\u0012\u0012\n\ncreatetime\u0018\u000b \u0001(\t\u0012\u0016\n\u000edp_merchant_id\u0018\f \u0001(\u0003\u0012*\n\u0011account_submitted\u0018\r \u0001(\u000b2\u000f.pro",
                "toc.Account\u0012\u0015\n\rpraised_count\u0018\u000e \u0001(\u0005\u0012\u0010\n\bdiscount\u0018\u000f \u0001(\t\u0012\u0012\n\nparking_id\u0018\u0010 \u0003(\u0003\")\n\rMerchantGenre\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\"9\n\u0013PushMerchantRequest\u0012\"\n\bmerchant\u0018\u0001 \u0002(\u000b2\u0010.protoc.Merchant\"6\n\u0014PushMerchantResponse2\u001e\n\u0003tag\u0012\u0010.protoc.Response\u0018\u00b0\t \u0001(\t\"\\\n\u0018FeedBack4MerchantRequest\u0012\u0013\n\u000bmerchant_id\u0018\u0001 \u0002(\u0003\u0012+\n\bfeedback\u0018\u0002 \u0002(\u000e2\u0019.protoc.FEEDBACK4MERCHANT\";\n\u0019FeedBack4MerchantResponse2\u001e\n\u0003tag\u0012\u0010.protoc.Response\u0018\u00b1\t \u0001(\t\"\u001a\n\u0018PullMerchan",
                "tGenreRequest\"]\n\u0019PullMerchantGenreResponse2@\n\u000emerchantGenres\u0012\u0010.protoc.Response\u0018\u00b2\t \u0003(\u000b2\u0015.protoc.MerchantGenreB\b\n\u0006protoc"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                MerchantProtoc.descriptor = root;
                MerchantProtoc.internal_static_protoc_Merchant_descriptor = MerchantProtoc.getDescriptor().getMessageTypes().get(0);
                MerchantProtoc.internal_static_protoc_Merchant_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MerchantProtoc.internal_static_protoc_Merchant_descriptor, new String[]{"Id", "Name", "Telephone", "Address", "IconUri", "ValidState", "Genre", "Longitude", "Latitude", "Description", "Createtime", "DpMerchantId", "AccountSubmitted", "PraisedCount", "Discount", "ParkingId"});
                MerchantProtoc.internal_static_protoc_MerchantGenre_descriptor = MerchantProtoc.getDescriptor().getMessageTypes().get(1);
                MerchantProtoc.internal_static_protoc_MerchantGenre_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MerchantProtoc.internal_static_protoc_MerchantGenre_descriptor, new String[]{"Id", "Name"});
                MerchantProtoc.internal_static_protoc_PushMerchantRequest_descriptor = MerchantProtoc.getDescriptor().getMessageTypes().get(2);
                MerchantProtoc.internal_static_protoc_PushMerchantRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MerchantProtoc.internal_static_protoc_PushMerchantRequest_descriptor, new String[]{"Merchant"});
                MerchantProtoc.internal_static_protoc_PushMerchantResponse_descriptor = MerchantProtoc.getDescriptor().getMessageTypes().get(3);
                MerchantProtoc.internal_static_protoc_PushMerchantResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MerchantProtoc.internal_static_protoc_PushMerchantResponse_descriptor, new String[0]);
                MerchantProtoc.internal_static_protoc_FeedBack4MerchantRequest_descriptor = MerchantProtoc.getDescriptor().getMessageTypes().get(4);
                MerchantProtoc.internal_static_protoc_FeedBack4MerchantRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MerchantProtoc.internal_static_protoc_FeedBack4MerchantRequest_descriptor, new String[]{"MerchantId", "Feedback"});
                MerchantProtoc.internal_static_protoc_FeedBack4MerchantResponse_descriptor = MerchantProtoc.getDescriptor().getMessageTypes().get(5);
                MerchantProtoc.internal_static_protoc_FeedBack4MerchantResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MerchantProtoc.internal_static_protoc_FeedBack4MerchantResponse_descriptor, new String[0]);
                MerchantProtoc.internal_static_protoc_PullMerchantGenreRequest_descriptor = MerchantProtoc.getDescriptor().getMessageTypes().get(6);
                MerchantProtoc.internal_static_protoc_PullMerchantGenreRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MerchantProtoc.internal_static_protoc_PullMerchantGenreRequest_descriptor, new String[0]);
                MerchantProtoc.internal_static_protoc_PullMerchantGenreResponse_descriptor = MerchantProtoc.getDescriptor().getMessageTypes().get(7);
                MerchantProtoc.internal_static_protoc_PullMerchantGenreResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MerchantProtoc.internal_static_protoc_PullMerchantGenreResponse_descriptor, new String[0]);
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{ResponseProtoc.getDescriptor(), CommonProtoc.getDescriptor(), AccountProtoc.getDescriptor()}, assigner);
    }

    private MerchantProtoc() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registry.add(MerchantProtoc.PushMerchantResponse.tag);
        registry.add(MerchantProtoc.FeedBack4MerchantResponse.tag);
        registry.add(MerchantProtoc.PullMerchantGenreResponse.merchantGenres);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface MerchantOrBuilder extends MessageOrBuilder {
        boolean hasId();

        long getId();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasTelephone();

        String getTelephone();

        ByteString getTelephoneBytes();

        boolean hasAddress();

        String getAddress();

        ByteString getAddressBytes();

        boolean hasIconUri();

        String getIconUri();

        ByteString getIconUriBytes();

        boolean hasValidState();

        CommonProtoc.VALIDSTATE getValidState();

        boolean hasGenre();

        MerchantProtoc.MerchantGenre getGenre();

        MerchantProtoc.MerchantGenreOrBuilder getGenreOrBuilder();

        boolean hasLongitude();

        int getLongitude();

        boolean hasLatitude();

        int getLatitude();

        boolean hasDescription();

        String getDescription();

        ByteString getDescriptionBytes();

        boolean hasCreatetime();

        String getCreatetime();

        ByteString getCreatetimeBytes();

        boolean hasDpMerchantId();

        long getDpMerchantId();

        boolean hasAccountSubmitted();

        AccountProtoc.Account getAccountSubmitted();

        AccountProtoc.AccountOrBuilder getAccountSubmittedOrBuilder();

        boolean hasPraisedCount();

        int getPraisedCount();

        boolean hasDiscount();

        String getDiscount();

        ByteString getDiscountBytes();

        List<Long> getParkingIdList();

        int getParkingIdCount();

        long getParkingId(int index);
    }

    public static final class Merchant extends GeneratedMessage implements MerchantProtoc.MerchantOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
        public static final int NAME_FIELD_NUMBER = 2;
        private Object name_;
        public static final int TELEPHONE_FIELD_NUMBER = 3;
        private Object telephone_;
        public static final int ADDRESS_FIELD_NUMBER = 4;
        private Object address_;
        public static final int ICON_URI_FIELD_NUMBER = 5;
        private Object iconUri_;
        public static final int VALID_STATE_FIELD_NUMBER = 6;
        private CommonProtoc.VALIDSTATE validState_;
        public static final int GENRE_FIELD_NUMBER = 7;
        private MerchantProtoc.MerchantGenre genre_;
        public static final int LONGITUDE_FIELD_NUMBER = 8;
        private int longitude_;
        public static final int LATITUDE_FIELD_NUMBER = 9;
        private int latitude_;
        public static final int DESCRIPTION_FIELD_NUMBER = 10;
        private Object description_;
        public static final int CREATETIME_FIELD_NUMBER = 11;
        private Object createtime_;
        public static final int DP_MERCHANT_ID_FIELD_NUMBER = 12;
        private long dpMerchantId_;
        public static final int ACCOUNT_SUBMITTED_FIELD_NUMBER = 13;
        private AccountProtoc.Account accountSubmitted_;
        public static final int PRAISED_COUNT_FIELD_NUMBER = 14;
        private int praisedCount_;
        public static final int DISCOUNT_FIELD_NUMBER = 15;
        private Object discount_;
        public static final int PARKING_ID_FIELD_NUMBER = 16;
        private List<Long> parkingId_;
        public static Parser<MerchantProtoc.Merchant> PARSER = new AbstractParser<MerchantProtoc.Merchant>() {
            public MerchantProtoc.Merchant parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MerchantProtoc.Merchant(input, extensionRegistry);
            }
        };
        private static final MerchantProtoc.Merchant defaultInstance = new MerchantProtoc.Merchant(true);
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private Merchant(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private Merchant(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static MerchantProtoc.Merchant getDefaultInstance() {
            return defaultInstance;
        }

        public MerchantProtoc.Merchant getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Merchant(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.id_ = input.readInt64();
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            this.name_ = input.readBytes();
                            break;
                        case 26:
                            this.bitField0_ |= 4;
                            this.telephone_ = input.readBytes();
                            break;
                        case 34:
                            this.bitField0_ |= 8;
                            this.address_ = input.readBytes();
                            break;
                        case 42:
                            this.bitField0_ |= 16;
                            this.iconUri_ = input.readBytes();
                            break;
                        case 48: {
                            int rawValue = input.readEnum();
                            CommonProtoc.VALIDSTATE value = CommonProtoc.VALIDSTATE.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(6, rawValue);
                            } else {
                                this.bitField0_ |= 32;
                                this.validState_ = value;
                            }
                            break;
                        }
                        case 58: {
                            MerchantProtoc.MerchantGenre.Builder subBuilder = null;
                            if ((this.bitField0_ & 64) == 64) {
                                subBuilder = this.genre_.toBuilder();
                            }

                            this.genre_ = input.readMessage(MerchantProtoc.MerchantGenre.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.genre_);
                                this.genre_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 64;
                            break;
                        }
                        case 64:
                            this.bitField0_ |= 128;
                            this.longitude_ = input.readInt32();
                            break;
                        case 72:
                            this.bitField0_ |= 256;
                            this.latitude_ = input.readInt32();
                            break;
                        case 82:
                            this.bitField0_ |= 512;
                            this.description_ = input.readBytes();
                            break;
                        case 90:
                            this.bitField0_ |= 1024;
                            this.createtime_ = input.readBytes();
                            break;
                        case 96:
                            this.bitField0_ |= 2048;
                            this.dpMerchantId_ = input.readInt64();
                            break;
                        case 106: {
                            AccountProtoc.Account.Builder subBuilder = null;
                            if ((this.bitField0_ & 4096) == 4096) {
                                subBuilder = this.accountSubmitted_.toBuilder();
                            }

                            this.accountSubmitted_ = input.readMessage(AccountProtoc.Account.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.accountSubmitted_);
                                this.accountSubmitted_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 4096;
                            break;
                        }
                        case 112:
                            this.bitField0_ |= 8192;
                            this.praisedCount_ = input.readInt32();
                            break;
                        case 122:
                            this.bitField0_ |= 16384;
                            this.discount_ = input.readBytes();
                            break;
                        case 128:
                            if ((mutable_bitField0_ & 32768) != 32768) {
                                this.parkingId_ = new ArrayList();
                                mutable_bitField0_ |= 32768;
                            }

                            this.parkingId_.add(input.readInt64());
                            break;
                        case 130: {
                            // packed encoding of the repeated parking ids
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if ((mutable_bitField0_ & 32768) != 32768 && input.getBytesUntilLimit() > 0) {
                                this.parkingId_ = new ArrayList();
                                mutable_bitField0_ |= 32768;
                            }

                            while(input.getBytesUntilLimit() > 0) {
                                this.parkingId_.add(input.readInt64());
                            }

                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 32768) == 32768) {
                    this.parkingId_ = Collections.unmodifiableList(this.parkingId_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MerchantProtoc.internal_static_protoc_Merchant_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return MerchantProtoc.internal_static_protoc_Merchant_fieldAccessorTable.ensureFieldAccessorsInitialized(MerchantProtoc.Merchant.class, MerchantProtoc.Merchant.Builder.class);
        }

        public Parser<MerchantProtoc.Merchant> getParserForType() {
            return PARSER;
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public long getId() {
            return this.id_;
        }

        public boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.name_ = s;
                }

                return s;
            }
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.name_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasTelephone() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getTelephone() {
            Object ref = this.telephone_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.telephone_ = s;
                }

                return s;
            }
        }

        public ByteString getTelephoneBytes() {
            Object ref = this.telephone_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.telephone_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasAddress() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getAddress() {
            Object ref = this.address_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.address_ = s;
                }

                return s;
            }
        }

        public ByteString getAddressBytes() {
            Object ref = this.address_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.address_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasIconUri() {
            return (this.bitField0_ & 16) == 16;
        }

        public String getIconUri() {
            Object ref = this.iconUri_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.iconUri_ = s;
                }

                return s;
            }
        }

        public ByteString getIconUriBytes() {
            Object ref = this.iconUri_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.iconUri_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasValidState() {
            return (this.bitField0_ & 32) == 32;
        }

        public CommonProtoc.VALIDSTATE getValidState() {
            return this.validState_;
        }

        public boolean hasGenre() {
            return (this.bitField0_ & 64) == 64;
        }

        public MerchantProtoc.MerchantGenre getGenre() {
            return this.genre_;
        }

        public MerchantProtoc.MerchantGenreOrBuilder getGenreOrBuilder() {
            return this.genre_;
        }

        public boolean hasLongitude() {
            return (this.bitField0_ & 128) == 128;
        }

        public int getLongitude() {
            return this.longitude_;
        }

        public boolean hasLatitude() {
            return (this.bitField0_ & 256) == 256;
        }

        public int getLatitude() {
            return this.latitude_;
        }

        public boolean hasDescription() {
            return (this.bitField0_ & 512) == 512;
        }

        public String getDescription() {
            Object ref = this.description_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.description_ = s;
                }

                return s;
            }
        }

        public ByteString getDescriptionBytes() {
            Object ref = this.description_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.description_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasCreatetime() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public String getCreatetime() {
            Object ref = this.createtime_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.createtime_ = s;
                }

                return s;
            }
        }

        public ByteString getCreatetimeBytes() {
            Object ref = this.createtime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.createtime_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasDpMerchantId() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public long getDpMerchantId() {
            return this.dpMerchantId_;
        }

        public boolean hasAccountSubmitted() {
            return (this.bitField0_ & 4096) == 4096;
        }

        public AccountProtoc.Account getAccountSubmitted() {
            return this.accountSubmitted_;
        }

        public AccountProtoc.AccountOrBuilder getAccountSubmittedOrBuilder() {
            return this.accountSubmitted_;
        }

        public boolean hasPraisedCount() {
            return (this.bitField0_ & 8192) == 8192;
        }

        public int getPraisedCount() {
            return this.praisedCount_;
        }

        public boolean hasDiscount() {
            return (this.bitField0_ & 16384) == 16384;
        }

        public String getDiscount() {
            Object ref = this.discount_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.discount_ = s;
                }

                return s;
            }
        }

        public ByteString getDiscountBytes() {
            Object ref = this.discount_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.discount_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public List<Long> getParkingIdList() {
            return this.parkingId_;
        }

        public int getParkingIdCount() {
            return this.parkingId_.size();
        }

        public long getParkingId(int index) {
            return this.parkingId_.get(index).longValue();
        }

        private void initFields() {
            this.id_ = 0L;
            this.name_ = "";
            this.telephone_ = "";
            this.address_ = "";
            this.iconUri_ = "";
            this.validState_ = CommonProtoc.VALIDSTATE.UNVERIFIED;
            this.genre_ = MerchantProtoc.MerchantGenre.getDefaultInstance();
            this.longitude_ = 0;
            this.latitude_ = 0;
            this.description_ = "";
            this.createtime_ = "";
            this.dpMerchantId_ = 0L;
            this.accountSubmitted_ = AccountProtoc.Account.getDefaultInstance();
            this.praisedCount_ = 0;
            this.discount_ = "";
            this.parkingId_ = Collections.emptyList();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt64(1, this.id_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getNameBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.getTelephoneBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.getAddressBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, this.getIconUriBytes());
            }

            if ((this.bitField0_ & 32) == 32) {
                output.writeEnum(6, this.validState_.getNumber());
            }

            if ((this.bitField0_ & 64) == 64) {
                output.writeMessage(7, this.genre_);
            }

            if ((this.bitField0_ & 128) == 128) {
                output.writeInt32(8, this.longitude_);
            }

            if ((this.bitField0_ & 256) == 256) {
                output.writeInt32(9, this.latitude_);
            }

            if ((this.bitField0_ & 512) == 512) {
                output.writeBytes(10, this.getDescriptionBytes());
            }

            if ((this.bitField0_ & 1024) == 1024) {
                output.writeBytes(11, this.getCreatetimeBytes());
            }

            if ((this.bitField0_ & 2048) == 2048) {
                output.writeInt64(12, this.dpMerchantId_);
            }

            if ((this.bitField0_ & 4096) == 4096) {
                output.writeMessage(13, this.accountSubmitted_);
            }

            if ((this.bitField0_ & 8192) == 8192) {
                output.writeInt32(14, this.praisedCount_);
            }

            if ((this.bitField0_ & 16384) == 16384) {
                output.writeBytes(15, this.getDiscountBytes());
            }

            for(int i = 0; i < this.parkingId_.size(); ++i) {
                output.writeInt64(16, this.parkingId_.get(i).longValue());
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt64Size(1, this.id_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.getTelephoneBytes());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.getAddressBytes());
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(5, this.getIconUriBytes());
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeEnumSize(6, this.validState_.getNumber());
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeMessageSize(7, this.genre_);
                }

                if ((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeInt32Size(8, this.longitude_);
                }

                if ((this.bitField0_ & 256) == 256) {
                    size += CodedOutputStream.computeInt32Size(9, this.latitude_);
                }

                if ((this.bitField0_ & 512) == 512) {
                    size += CodedOutputStream.computeBytesSize(10, this.getDescriptionBytes());
                }

                if ((this.bitField0_ & 1024) == 1024) {
                    size += CodedOutputStream.computeBytesSize(11, this.getCreatetimeBytes());
                }

                if ((this.bitField0_ & 2048) == 2048) {
                    size += CodedOutputStream.computeInt64Size(12, this.dpMerchantId_);
                }

                if ((this.bitField0_ & 4096) == 4096) {
                    size += CodedOutputStream.computeMessageSize(13, this.accountSubmitted_);
                }

                if ((this.bitField0_ & 8192) == 8192) {
                    size += CodedOutputStream.computeInt32Size(14, this.praisedCount_);
                }

                if ((this.bitField0_ & 16384) == 16384) {
                    size += CodedOutputStream.computeBytesSize(15, this.getDiscountBytes());
                }

                int dataSize = 0;

                for(int i = 0; i < this.parkingId_.size(); ++i) {
                    dataSize += CodedOutputStream.computeInt64SizeNoTag(this.parkingId_.get(i).longValue());
                }

                size += dataSize;
                // each field 16 tag takes two bytes
                size += 2 * this.getParkingIdList().size();
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static MerchantProtoc.Merchant parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MerchantProtoc.Merchant parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MerchantProtoc.Merchant parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MerchantProtoc.Merchant parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MerchantProtoc.Merchant parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MerchantProtoc.Merchant parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.Merchant parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MerchantProtoc.Merchant parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.Merchant parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MerchantProtoc.Merchant parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.Merchant.Builder newBuilder() {
            return MerchantProtoc.Merchant.Builder.create();
        }

        public MerchantProtoc.Merchant.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MerchantProtoc.Merchant.Builder newBuilder(MerchantProtoc.Merchant prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public MerchantProtoc.Merchant.Builder toBuilder() {
            return newBuilder(this);
        }

        protected MerchantProtoc.Merchant.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            MerchantProtoc.Merchant.Builder builder = new MerchantProtoc.Merchant.Builder(parent);
            return builder;
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<MerchantProtoc.Merchant.Builder> implements MerchantProtoc.MerchantOrBuilder {
            private int bitField0_;
            private long id_;
            private Object name_ = "";
            private Object telephone_ = "";
            private Object address_ = "";
            private Object iconUri_ = "";
            private CommonProtoc.VALIDSTATE validState_;
            private MerchantProtoc.MerchantGenre genre_;
            private SingleFieldBuilder<MerchantProtoc.MerchantGenre, MerchantProtoc.MerchantGenre.Builder, MerchantProtoc.MerchantGenreOrBuilder> genreBuilder_;
            private int longitude_;
            private int latitude_;
            private Object description_;
            private Object createtime_;
            private long dpMerchantId_;
            private AccountProtoc.Account accountSubmitted_;
            private SingleFieldBuilder<AccountProtoc.Account, AccountProtoc.Account.Builder, AccountProtoc.AccountOrBuilder> accountSubmittedBuilder_;
            private int praisedCount_;
            private Object discount_;
            private List<Long> parkingId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MerchantProtoc.internal_static_protoc_Merchant_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return MerchantProtoc.internal_static_protoc_Merchant_fieldAccessorTable.ensureFieldAccessorsInitialized(MerchantProtoc.Merchant.class, MerchantProtoc.Merchant.Builder.class);
            }

            private Builder() {
                this.validState_ = CommonProtoc.VALIDSTATE.UNVERIFIED;
                this.genre_ = MerchantProtoc.MerchantGenre.getDefaultInstance();
                this.description_ = "";
                this.createtime_ = "";
                this.accountSubmitted_ = AccountProtoc.Account.getDefaultInstance();
                this.discount_ = "";
                this.parkingId_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.validState_ = CommonProtoc.VALIDSTATE.UNVERIFIED;
                this.genre_ = MerchantProtoc.MerchantGenre.getDefaultInstance();
                this.description_ = "";
                this.createtime_ = "";
                this.accountSubmitted_ = AccountProtoc.Account.getDefaultInstance();
                this.discount_ = "";
                this.parkingId_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MerchantProtoc.Merchant.alwaysUseFieldBuilders) {
                    this.getGenreFieldBuilder();
                    this.getAccountSubmittedFieldBuilder();
                }

            }

            private static MerchantProtoc.Merchant.Builder create() {
                return new MerchantProtoc.Merchant.Builder();
            }

            public MerchantProtoc.Merchant.Builder clear() {
                super.clear();
                this.id_ = 0L;
                this.bitField0_ &= -2;
                this.name_ = "";
                this.bitField0_ &= -3;
                this.telephone_ = "";
                this.bitField0_ &= -5;
                this.address_ = "";
                this.bitField0_ &= -9;
                this.iconUri_ = "";
                this.bitField0_ &= -17;
                this.validState_ = CommonProtoc.VALIDSTATE.UNVERIFIED;
                this.bitField0_ &= -33;
                if (this.genreBuilder_ == null) {
                    this.genre_ = MerchantProtoc.MerchantGenre.getDefaultInstance();
                } else {
                    this.genreBuilder_.clear();
                }

                this.bitField0_ &= -65;
                this.longitude_ = 0;
                this.bitField0_ &= -129;
                this.latitude_ = 0;
                this.bitField0_ &= -257;
                this.description_ = "";
                this.bitField0_ &= -513;
                this.createtime_ = "";
                this.bitField0_ &= -1025;
                this.dpMerchantId_ = 0L;
                this.bitField0_ &= -2049;
                if (this.accountSubmittedBuilder_ == null) {
                    this.accountSubmitted_ = AccountProtoc.Account.getDefaultInstance();
                } else {
                    this.accountSubmittedBuilder_.clear();
                }

                this.bitField0_ &= -4097;
                this.praisedCount_ = 0;
                this.bitField0_ &= -8193;
                this.discount_ = "";
                this.bitField0_ &= -16385;
                this.parkingId_ = Collections.emptyList();
                this.bitField0_ &= -32769;
                return this;
            }

            public MerchantProtoc.Merchant.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MerchantProtoc.internal_static_protoc_Merchant_descriptor;
            }

            public MerchantProtoc.Merchant getDefaultInstanceForType() {
                return MerchantProtoc.Merchant.getDefaultInstance();
            }

            public MerchantProtoc.Merchant build() {
                MerchantProtoc.Merchant result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MerchantProtoc.Merchant buildPartial() {
                MerchantProtoc.Merchant result = new MerchantProtoc.Merchant(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.id_ = this.id_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.name_ = this.name_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.telephone_ = this.telephone_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.address_ = this.address_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.iconUri_ = this.iconUri_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                result.validState_ = this.validState_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                if (this.genreBuilder_ == null) {
                    result.genre_ = this.genre_;
                } else {
                    result.genre_ = this.genreBuilder_.build();
                }

                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }

                result.longitude_ = this.longitude_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }

                result.latitude_ = this.latitude_;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }

                result.description_ = this.description_;
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }

                result.createtime_ = this.createtime_;
                if ((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 2048;
                }

                result.dpMerchantId_ = this.dpMerchantId_;
                if ((from_bitField0_ & 4096) == 4096) {
                    to_bitField0_ |= 4096;
                }

                if (this.accountSubmittedBuilder_ == null) {
                    result.accountSubmitted_ = this.accountSubmitted_;
                } else {
                    result.accountSubmitted_ = this.accountSubmittedBuilder_.build();
                }

                if ((from_bitField0_ & 8192) == 8192) {
                    to_bitField0_ |= 8192;
                }

                result.praisedCount_ = this.praisedCount_;
                if ((from_bitField0_ & 16384) == 16384) {
                    to_bitField0_ |= 16384;
                }

                result.discount_ = this.discount_;
                if ((this.bitField0_ & 32768) == 32768) {
                    this.parkingId_ = Collections.unmodifiableList(this.parkingId_);
                    this.bitField0_ &= -32769;
                }

                result.parkingId_ = this.parkingId_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public MerchantProtoc.Merchant.Builder mergeFrom(Message other) {
                if (other instanceof MerchantProtoc.Merchant) {
                    return this.mergeFrom((MerchantProtoc.Merchant)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MerchantProtoc.Merchant.Builder mergeFrom(MerchantProtoc.Merchant other) {
                if (other == MerchantProtoc.Merchant.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasId()) {
                        this.setId(other.getId());
                    }

                    if (other.hasName()) {
                        this.bitField0_ |= 2;
                        this.name_ = other.name_;
                        this.onChanged();
                    }

                    if (other.hasTelephone()) {
                        this.bitField0_ |= 4;
                        this.telephone_ = other.telephone_;
                        this.onChanged();
                    }

                    if (other.hasAddress()) {
                        this.bitField0_ |= 8;
                        this.address_ = other.address_;
                        this.onChanged();
                    }

                    if (other.hasIconUri()) {
                        this.bitField0_ |= 16;
                        this.iconUri_ = other.iconUri_;
                        this.onChanged();
                    }

                    if (other.hasValidState()) {
                        this.setValidState(other.getValidState());
                    }

                    if (other.hasGenre()) {
                        this.mergeGenre(other.getGenre());
                    }

                    if (other.hasLongitude()) {
                        this.setLongitude(other.getLongitude());
                    }

                    if (other.hasLatitude()) {
                        this.setLatitude(other.getLatitude());
                    }

                    if (other.hasDescription()) {
                        this.bitField0_ |= 512;
                        this.description_ = other.description_;
                        this.onChanged();
                    }

                    if (other.hasCreatetime()) {
                        this.bitField0_ |= 1024;
                        this.createtime_ = other.createtime_;
                        this.onChanged();
                    }

                    if (other.hasDpMerchantId()) {
                        this.setDpMerchantId(other.getDpMerchantId());
                    }

                    if (other.hasAccountSubmitted()) {
                        this.mergeAccountSubmitted(other.getAccountSubmitted());
                    }

                    if (other.hasPraisedCount()) {
                        this.setPraisedCount(other.getPraisedCount());
                    }

                    if (other.hasDiscount()) {
                        this.bitField0_ |= 16384;
                        this.discount_ = other.discount_;
                        this.onChanged();
                    }

                    if (!other.parkingId_.isEmpty()) {
                        if (this.parkingId_.isEmpty()) {
                            this.parkingId_ = other.parkingId_;
                            this.bitField0_ &= -32769;
                        } else {
                            this.ensureParkingIdIsMutable();
                            this.parkingId_.addAll(other.parkingId_);
                        }

                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public MerchantProtoc.Merchant.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MerchantProtoc.Merchant parsedMessage = null;

                try {
                    parsedMessage = MerchantProtoc.Merchant.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MerchantProtoc.Merchant)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            public long getId() {
                return this.id_;
            }

            public MerchantProtoc.Merchant.Builder setId(long value) {
                this.bitField0_ |= 1;
                this.id_ = value;
                this.onChanged();
                return this;
            }

            public MerchantProtoc.Merchant.Builder clearId() {
                this.bitField0_ &= -2;
                this.id_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasName() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.name_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.name_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public MerchantProtoc.Merchant.Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MerchantProtoc.Merchant.Builder clearName() {
                this.bitField0_ &= -3;
                this.name_ = MerchantProtoc.Merchant.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            public MerchantProtoc.Merchant.Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasTelephone() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getTelephone() {
                Object ref = this.telephone_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.telephone_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getTelephoneBytes() {
                Object ref = this.telephone_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.telephone_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public MerchantProtoc.Merchant.Builder setTelephone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.telephone_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MerchantProtoc.Merchant.Builder clearTelephone() {
                this.bitField0_ &= -5;
                this.telephone_ = MerchantProtoc.Merchant.getDefaultInstance().getTelephone();
                this.onChanged();
                return this;
            }

            public MerchantProtoc.Merchant.Builder setTelephoneBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.telephone_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasAddress() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getAddress() {
                Object ref = this.address_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.address_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getAddressBytes() {
                Object ref = this.address_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.address_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public MerchantProtoc.Merchant.Builder setAddress(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.address_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MerchantProtoc.Merchant.Builder clearAddress() {
                this.bitField0_ &= -9;
                this.address_ = MerchantProtoc.Merchant.getDefaultInstance().getAddress();
                this.onChanged();
                return this;
            }

            public MerchantProtoc.Merchant.Builder setAddressBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.address_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasIconUri() {
                return (this.bitField0_ & 16) == 16;
            }

            public String getIconUri() {
                Object ref = this.iconUri_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.iconUri_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getIconUriBytes() {
                Object ref = this.iconUri_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.iconUri_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public MerchantProtoc.Merchant.Builder setIconUri(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.iconUri_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MerchantProtoc.Merchant.Builder clearIconUri() {
                this.bitField0_ &= -17;
                this.iconUri_ = MerchantProtoc.Merchant.getDefaultInstance().getIconUri();
                this.onChanged();
                return this;
            }

            public MerchantProtoc.Merchant.Builder setIconUriBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.iconUri_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasValidState() {
                return (this.bitField0_ & 32) == 32;
            }

            public CommonProtoc.VALIDSTATE getValidState() {
                return this.validState_;
            }

            public MerchantProtoc.Merchant.Builder setValidState(CommonProtoc.VALIDSTATE value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.validState_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MerchantProtoc.Merchant.Builder clearValidState() {
                this.bitField0_ &= -33;
                this.validState_ = CommonProtoc.VALIDSTATE.UNVERIFIED;
                this.onChanged();
                return this;
            }

            public boolean hasGenre() {
                return (this.bitField0_ & 64) == 64;
            }

            public MerchantProtoc.MerchantGenre getGenre() {
                return this.genreBuilder_ == null ? this.genre_ : this.genreBuilder_.getMessage();
            }

            public MerchantProtoc.Merchant.Builder setGenre(MerchantProtoc.MerchantGenre value) {
                if (this.genreBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.genre_ = value;
                    this.onChanged();
                } else {
                    this.genreBuilder_.setMessage(value);
                }

                this.bitField0_ |= 64;
                return this;
            }

            public MerchantProtoc.Merchant.Builder setGenre(MerchantProtoc.MerchantGenre.Builder builderForValue) {
                if (this.genreBuilder_ == null) {
                    this.genre_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.genreBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 64;
                return this;
            }

            public MerchantProtoc.Merchant.Builder mergeGenre(MerchantProtoc.MerchantGenre value) {
                if (this.genreBuilder_ == null) {
                    if ((this.bitField0_ & 64) == 64 && this.genre_ != MerchantProtoc.MerchantGenre.getDefaultInstance()) {
                        this.genre_ = MerchantProtoc.MerchantGenre.newBuilder(this.genre_).mergeFrom(value).buildPartial();
                    } else {
                        this.genre_ = value;
                    }

                    this.onChanged();
                } else {
                    this.genreBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 64;
                return this;
            }

            public MerchantProtoc.Merchant.Builder clearGenre() {
                if (this.genreBuilder_ == null) {
                    this.genre_ = MerchantProtoc.MerchantGenre.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.genreBuilder_.clear();
                }

                this.bitField0_ &= -65;
                return this;
            }

            public MerchantProtoc.MerchantGenre.Builder getGenreBuilder() {
                this.bitField0_ |= 64;
                this.onChanged();
                return (MerchantProtoc.MerchantGenre.Builder)this.getGenreFieldBuilder().getBuilder();
            }

            public MerchantProtoc.MerchantGenreOrBuilder getGenreOrBuilder() {
                return this.genreBuilder_ != null ? this.genreBuilder_.getMessageOrBuilder() : this.genre_;
            }

            private SingleFieldBuilder<MerchantProtoc.MerchantGenre, MerchantProtoc.MerchantGenre.Builder, MerchantProtoc.MerchantGenreOrBuilder> getGenreFieldBuilder() {
                if (this.genreBuilder_ == null) {
                    this.genreBuilder_ = new SingleFieldBuilder<>(this.genre_, this.getParentForChildren(), this.isClean());
                    this.genre_ = null;
                }

                return this.genreBuilder_;
            }

            public boolean hasLongitude() {
                return (this.bitField0_ & 128) == 128;
            }

            public int getLongitude() {
                return this.longitude_;
            }

            public MerchantProtoc.Merchant.Builder setLongitude(int value) {
                this.bitField0_ |= 128;
                this.longitude_ = value;
                this.onChanged();
                return this;
            }

            public MerchantProtoc.Merchant.Builder clearLongitude() {
                this.bitField0_ &= -129;
                this.longitude_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasLatitude() {
                return (this.bitField0_ & 256) == 256;
            }

            public int getLatitude() {
                return this.latitude_;
            }

            public MerchantProtoc.Merchant.Builder setLatitude(int value) {
                this.bitField0_ |= 256;
                this.latitude_ = value;
                this.onChanged();
                return this;
            }

            public MerchantProtoc.Merchant.Builder clearLatitude() {
                this.bitField0_ &= -257;
                this.latitude_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasDescription() {
                return (this.bitField0_ & 512) == 512;
            }

            public String getDescription() {
                Object ref = this.description_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.description_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getDescriptionBytes() {
                Object ref = this.description_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.description_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public MerchantProtoc.Merchant.Builder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 512;
                    this.description_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MerchantProtoc.Merchant.Builder clearDescription() {
                this.bitField0_ &= -513;
                this.description_ = MerchantProtoc.Merchant.getDefaultInstance().getDescription();
                this.onChanged();
                return this;
            }

            public MerchantProtoc.Merchant.Builder setDescriptionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 512;
                    this.description_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasCreatetime() {
                return (this.bitField0_ & 1024) == 1024;
            }

            public String getCreatetime() {
                Object ref = this.createtime_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.createtime_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getCreatetimeBytes() {
                Object ref = this.createtime_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.createtime_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public MerchantProtoc.Merchant.Builder setCreatetime(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1024;
                    this.createtime_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MerchantProtoc.Merchant.Builder clearCreatetime() {
                this.bitField0_ &= -1025;
                this.createtime_ = MerchantProtoc.Merchant.getDefaultInstance().getCreatetime();
                this.onChanged();
                return this;
            }

            public MerchantProtoc.Merchant.Builder setCreatetimeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1024;
                    this.createtime_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasDpMerchantId() {
                return (this.bitField0_ & 2048) == 2048;
            }

            public long getDpMerchantId() {
                return this.dpMerchantId_;
            }

            public MerchantProtoc.Merchant.Builder setDpMerchantId(long value) {
                this.bitField0_ |= 2048;
                this.dpMerchantId_ = value;
                this.onChanged();
                return this;
            }

            public MerchantProtoc.Merchant.Builder clearDpMerchantId() {
                this.bitField0_ &= -2049;
                this.dpMerchantId_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasAccountSubmitted() {
                return (this.bitField0_ & 4096) == 4096;
            }

            public AccountProtoc.Account getAccountSubmitted() {
                return this.accountSubmittedBuilder_ == null ? this.accountSubmitted_ : this.accountSubmittedBuilder_.getMessage();
            }

            public MerchantProtoc.Merchant.Builder setAccountSubmitted(AccountProtoc.Account value) {
                if (this.accountSubmittedBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.accountSubmitted_ = value;
                    this.onChanged();
                } else {
                    this.accountSubmittedBuilder_.setMessage(value);
                }

                this.bitField0_ |= 4096;
                return this;
            }

            public MerchantProtoc.Merchant.Builder setAccountSubmitted(AccountProtoc.Account.Builder builderForValue) {
                if (this.accountSubmittedBuilder_ == null) {
                    this.accountSubmitted_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.accountSubmittedBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 4096;
                return this;
            }

            public MerchantProtoc.Merchant.Builder mergeAccountSubmitted(AccountProtoc.Account value) {
                if (this.accountSubmittedBuilder_ == null) {
                    if ((this.bitField0_ & 4096) == 4096 && this.accountSubmitted_ != AccountProtoc.Account.getDefaultInstance()) {
                        this.accountSubmitted_ = AccountProtoc.Account.newBuilder(this.accountSubmitted_).mergeFrom(value).buildPartial();
                    } else {
                        this.accountSubmitted_ = value;
                    }

                    this.onChanged();
                } else {
                    this.accountSubmittedBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 4096;
                return this;
            }

            public MerchantProtoc.Merchant.Builder clearAccountSubmitted() {
                if (this.accountSubmittedBuilder_ == null) {
                    this.accountSubmitted_ = AccountProtoc.Account.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.accountSubmittedBuilder_.clear();
                }

                this.bitField0_ &= -4097;
                return this;
            }

            public AccountProtoc.Account.Builder getAccountSubmittedBuilder() {
                this.bitField0_ |= 4096;
                this.onChanged();
                return (AccountProtoc.Account.Builder)this.getAccountSubmittedFieldBuilder().getBuilder();
            }

            public AccountProtoc.AccountOrBuilder getAccountSubmittedOrBuilder() {
                return this.accountSubmittedBuilder_ != null ? this.accountSubmittedBuilder_.getMessageOrBuilder() : this.accountSubmitted_;
            }

            private SingleFieldBuilder<AccountProtoc.Account, AccountProtoc.Account.Builder, AccountProtoc.AccountOrBuilder> getAccountSubmittedFieldBuilder() {
                if (this.accountSubmittedBuilder_ == null) {
                    this.accountSubmittedBuilder_ = new SingleFieldBuilder<>(this.accountSubmitted_, this.getParentForChildren(), this.isClean());
                    this.accountSubmitted_ = null;
                }

                return this.accountSubmittedBuilder_;
            }

            public boolean hasPraisedCount() {
                return (this.bitField0_ & 8192) == 8192;
            }

            public int getPraisedCount() {
                return this.praisedCount_;
            }

            public MerchantProtoc.Merchant.Builder setPraisedCount(int value) {
                this.bitField0_ |= 8192;
                this.praisedCount_ = value;
                this.onChanged();
                return this;
            }

            public MerchantProtoc.Merchant.Builder clearPraisedCount() {
                this.bitField0_ &= -8193;
                this.praisedCount_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasDiscount() {
                return (this.bitField0_ & 16384) == 16384;
            }

            public String getDiscount() {
                Object ref = this.discount_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.discount_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getDiscountBytes() {
                Object ref = this.discount_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.discount_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public MerchantProtoc.Merchant.Builder setDiscount(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16384;
                    this.discount_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MerchantProtoc.Merchant.Builder clearDiscount() {
                this.bitField0_ &= -16385;
                this.discount_ = MerchantProtoc.Merchant.getDefaultInstance().getDiscount();
                this.onChanged();
                return this;
            }

            public MerchantProtoc.Merchant.Builder setDiscountBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16384;
                    this.discount_ = value;
                    this.onChanged();
                    return this;
                }
            }

            private void ensureParkingIdIsMutable() {
                if ((this.bitField0_ & 32768) != 32768) {
                    this.parkingId_ = new ArrayList<>(this.parkingId_);
                    this.bitField0_ |= 32768;
                }

            }

            public List<Long> getParkingIdList() {
                return Collections.unmodifiableList(this.parkingId_);
            }

            public int getParkingIdCount() {
                return this.parkingId_.size();
            }

            public long getParkingId(int index) {
                return this.parkingId_.get(index).longValue();
            }

            public MerchantProtoc.Merchant.Builder setParkingId(int index, long value) {
                this.ensureParkingIdIsMutable();
                this.parkingId_.set(index, value);
                this.onChanged();
                return this;
            }

            public MerchantProtoc.Merchant.Builder addParkingId(long value) {
                this.ensureParkingIdIsMutable();
                this.parkingId_.add(value);
                this.onChanged();
                return this;
            }

            public MerchantProtoc.Merchant.Builder addAllParkingId(Iterable<? extends Long> values) {
                this.ensureParkingIdIsMutable();
                GeneratedMessage.Builder.addAll(values, this.parkingId_);
                this.onChanged();
                return this;
            }

            public MerchantProtoc.Merchant.Builder clearParkingId() {
                this.parkingId_ = Collections.emptyList();
                this.bitField0_ &= -32769;
                this.onChanged();
                return this;
            }
        }
    }

    public interface MerchantGenreOrBuilder extends MessageOrBuilder {
        boolean hasId();

        int getId();

        boolean hasName();

        String getName();

        ByteString getNameBytes();
    }

    public static final class MerchantGenre extends GeneratedMessage implements MerchantProtoc.MerchantGenreOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;
        public static final int NAME_FIELD_NUMBER = 2;
        private Object name_;
        public static Parser<MerchantProtoc.MerchantGenre> PARSER = new AbstractParser<MerchantProtoc.MerchantGenre>() {
            public MerchantProtoc.MerchantGenre parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MerchantProtoc.MerchantGenre(input, extensionRegistry);
            }
        };
        private static final MerchantProtoc.MerchantGenre defaultInstance = new MerchantProtoc.MerchantGenre(true);
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private MerchantGenre(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private MerchantGenre(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static MerchantProtoc.MerchantGenre getDefaultInstance() {
            return defaultInstance;
        }

        public MerchantProtoc.MerchantGenre getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private MerchantGenre(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.id_ = input.readInt32();
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            this.name_ = input.readBytes();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MerchantProtoc.internal_static_protoc_MerchantGenre_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return MerchantProtoc.internal_static_protoc_MerchantGenre_fieldAccessorTable.ensureFieldAccessorsInitialized(MerchantProtoc.MerchantGenre.class, MerchantProtoc.MerchantGenre.Builder.class);
        }

        public Parser<MerchantProtoc.MerchantGenre> getParserForType() {
            return PARSER;
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getId() {
            return this.id_;
        }

        public boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.name_ = s;
                }

                return s;
            }
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.name_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        private void initFields() {
            this.id_ = 0;
            this.name_ = "";
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.id_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getNameBytes());
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.id_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static MerchantProtoc.MerchantGenre parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MerchantProtoc.MerchantGenre parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MerchantProtoc.MerchantGenre parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MerchantProtoc.MerchantGenre parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MerchantProtoc.MerchantGenre parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MerchantProtoc.MerchantGenre parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.MerchantGenre parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MerchantProtoc.MerchantGenre parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.MerchantGenre parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MerchantProtoc.MerchantGenre parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.MerchantGenre.Builder newBuilder() {
            return MerchantProtoc.MerchantGenre.Builder.create();
        }

        public MerchantProtoc.MerchantGenre.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MerchantProtoc.MerchantGenre.Builder newBuilder(MerchantProtoc.MerchantGenre prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public MerchantProtoc.MerchantGenre.Builder toBuilder() {
            return newBuilder(this);
        }

        protected MerchantProtoc.MerchantGenre.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            MerchantProtoc.MerchantGenre.Builder builder = new MerchantProtoc.MerchantGenre.Builder(parent);
            return builder;
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<MerchantProtoc.MerchantGenre.Builder> implements MerchantProtoc.MerchantGenreOrBuilder {
            private int bitField0_;
            private int id_;
            private Object name_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return MerchantProtoc.internal_static_protoc_MerchantGenre_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return MerchantProtoc.internal_static_protoc_MerchantGenre_fieldAccessorTable.ensureFieldAccessorsInitialized(MerchantProtoc.MerchantGenre.class, MerchantProtoc.MerchantGenre.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MerchantProtoc.MerchantGenre.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static MerchantProtoc.MerchantGenre.Builder create() {
                return new MerchantProtoc.MerchantGenre.Builder();
            }

            public MerchantProtoc.MerchantGenre.Builder clear() {
                super.clear();
                this.id_ = 0;
                this.bitField0_ &= -2;
                this.name_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            public MerchantProtoc.MerchantGenre.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MerchantProtoc.internal_static_protoc_MerchantGenre_descriptor;
            }

            public MerchantProtoc.MerchantGenre getDefaultInstanceForType() {
                return MerchantProtoc.MerchantGenre.getDefaultInstance();
            }

            public MerchantProtoc.MerchantGenre build() {
                MerchantProtoc.MerchantGenre result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MerchantProtoc.MerchantGenre buildPartial() {
                MerchantProtoc.MerchantGenre result = new MerchantProtoc.MerchantGenre(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.id_ = this.id_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.name_ = this.name_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public MerchantProtoc.MerchantGenre.Builder mergeFrom(Message other) {
                if (other instanceof MerchantProtoc.MerchantGenre) {
                    return this.mergeFrom((MerchantProtoc.MerchantGenre)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MerchantProtoc.MerchantGenre.Builder mergeFrom(MerchantProtoc.MerchantGenre other) {
                if (other == MerchantProtoc.MerchantGenre.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasId()) {
                        this.setId(other.getId());
                    }

                    if (other.hasName()) {
                        this.bitField0_ |= 2;
                        this.name_ = other.name_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public MerchantProtoc.MerchantGenre.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MerchantProtoc.MerchantGenre parsedMessage = null;

                try {
                    parsedMessage = MerchantProtoc.MerchantGenre.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MerchantProtoc.MerchantGenre)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getId() {
                return this.id_;
            }

            public MerchantProtoc.MerchantGenre.Builder setId(int value) {
                this.bitField0_ |= 1;
                this.id_ = value;
                this.onChanged();
                return this;
            }

            public MerchantProtoc.MerchantGenre.Builder clearId() {
                this.bitField0_ &= -2;
                this.id_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasName() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.name_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.name_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public MerchantProtoc.MerchantGenre.Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MerchantProtoc.MerchantGenre.Builder clearName() {
                this.bitField0_ &= -3;
                this.name_ = MerchantProtoc.MerchantGenre.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            public MerchantProtoc.MerchantGenre.Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }
    }

    public interface PushMerchantRequestOrBuilder extends MessageOrBuilder {
        boolean hasMerchant();

        MerchantProtoc.Merchant getMerchant();

        MerchantProtoc.MerchantOrBuilder getMerchantOrBuilder();
    }

    public static final class PushMerchantRequest extends GeneratedMessage implements MerchantProtoc.PushMerchantRequestOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int MERCHANT_FIELD_NUMBER = 1;
        private MerchantProtoc.Merchant merchant_;
        public static Parser<MerchantProtoc.PushMerchantRequest> PARSER = new AbstractParser<MerchantProtoc.PushMerchantRequest>() {
            public MerchantProtoc.PushMerchantRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MerchantProtoc.PushMerchantRequest(input, extensionRegistry);
            }
        };
        private static final MerchantProtoc.PushMerchantRequest defaultInstance = new MerchantProtoc.PushMerchantRequest(true);
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private PushMerchantRequest(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private PushMerchantRequest(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static MerchantProtoc.PushMerchantRequest getDefaultInstance() {
            return defaultInstance;
        }

        public MerchantProtoc.PushMerchantRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private PushMerchantRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 10: {
                            MerchantProtoc.Merchant.Builder subBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.merchant_.toBuilder();
                            }

                            this.merchant_ = input.readMessage(MerchantProtoc.Merchant.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.merchant_);
                                this.merchant_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MerchantProtoc.internal_static_protoc_PushMerchantRequest_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return MerchantProtoc.internal_static_protoc_PushMerchantRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(MerchantProtoc.PushMerchantRequest.class, MerchantProtoc.PushMerchantRequest.Builder.class);
        }

        public Parser<MerchantProtoc.PushMerchantRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasMerchant() {
            return (this.bitField0_ & 1) == 1;
        }

        public MerchantProtoc.Merchant getMerchant() {
            return this.merchant_;
        }

        public MerchantProtoc.MerchantOrBuilder getMerchantOrBuilder() {
            return this.merchant_;
        }

        private void initFields() {
            this.merchant_ = MerchantProtoc.Merchant.getDefaultInstance();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasMerchant()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.merchant_);
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.merchant_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static MerchantProtoc.PushMerchantRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MerchantProtoc.PushMerchantRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MerchantProtoc.PushMerchantRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MerchantProtoc.PushMerchantRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MerchantProtoc.PushMerchantRequest parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MerchantProtoc.PushMerchantRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.PushMerchantRequest parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MerchantProtoc.PushMerchantRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.PushMerchantRequest parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MerchantProtoc.PushMerchantRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.PushMerchantRequest.Builder newBuilder() {
            return MerchantProtoc.PushMerchantRequest.Builder.create();
        }

        public MerchantProtoc.PushMerchantRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MerchantProtoc.PushMerchantRequest.Builder newBuilder(MerchantProtoc.PushMerchantRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public MerchantProtoc.PushMerchantRequest.Builder toBuilder() {
            return newBuilder(this);
        }

        protected MerchantProtoc.PushMerchantRequest.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            MerchantProtoc.PushMerchantRequest.Builder builder = new MerchantProtoc.PushMerchantRequest.Builder(parent);
            return builder;
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<MerchantProtoc.PushMerchantRequest.Builder> implements MerchantProtoc.PushMerchantRequestOrBuilder {
            private int bitField0_;
            private MerchantProtoc.Merchant merchant_;
            private SingleFieldBuilder<MerchantProtoc.Merchant, MerchantProtoc.Merchant.Builder, MerchantProtoc.MerchantOrBuilder> merchantBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MerchantProtoc.internal_static_protoc_PushMerchantRequest_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return MerchantProtoc.internal_static_protoc_PushMerchantRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(MerchantProtoc.PushMerchantRequest.class, MerchantProtoc.PushMerchantRequest.Builder.class);
            }

            private Builder() {
                this.merchant_ = MerchantProtoc.Merchant.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.merchant_ = MerchantProtoc.Merchant.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MerchantProtoc.PushMerchantRequest.alwaysUseFieldBuilders) {
                    this.getMerchantFieldBuilder();
                }

            }

            private static MerchantProtoc.PushMerchantRequest.Builder create() {
                return new MerchantProtoc.PushMerchantRequest.Builder();
            }

            public MerchantProtoc.PushMerchantRequest.Builder clear() {
                super.clear();
                if (this.merchantBuilder_ == null) {
                    this.merchant_ = MerchantProtoc.Merchant.getDefaultInstance();
                } else {
                    this.merchantBuilder_.clear();
                }

                this.bitField0_ &= -2;
                return this;
            }

            public MerchantProtoc.PushMerchantRequest.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MerchantProtoc.internal_static_protoc_PushMerchantRequest_descriptor;
            }

            public MerchantProtoc.PushMerchantRequest getDefaultInstanceForType() {
                return MerchantProtoc.PushMerchantRequest.getDefaultInstance();
            }

            public MerchantProtoc.PushMerchantRequest build() {
                MerchantProtoc.PushMerchantRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MerchantProtoc.PushMerchantRequest buildPartial() {
                MerchantProtoc.PushMerchantRequest result = new MerchantProtoc.PushMerchantRequest(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                if (this.merchantBuilder_ == null) {
                    result.merchant_ = this.merchant_;
                } else {
                    result.merchant_ = this.merchantBuilder_.build();
                }

                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public MerchantProtoc.PushMerchantRequest.Builder mergeFrom(Message other) {
                if (other instanceof MerchantProtoc.PushMerchantRequest) {
                    return this.mergeFrom((MerchantProtoc.PushMerchantRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MerchantProtoc.PushMerchantRequest.Builder mergeFrom(MerchantProtoc.PushMerchantRequest other) {
                if (other == MerchantProtoc.PushMerchantRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasMerchant()) {
                        this.mergeMerchant(other.getMerchant());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasMerchant();
            }

            public MerchantProtoc.PushMerchantRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MerchantProtoc.PushMerchantRequest parsedMessage = null;

                try {
                    parsedMessage = MerchantProtoc.PushMerchantRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MerchantProtoc.PushMerchantRequest)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasMerchant() {
                return (this.bitField0_ & 1) == 1;
            }

            public MerchantProtoc.Merchant getMerchant() {
                return this.merchantBuilder_ == null ? this.merchant_ : this.merchantBuilder_.getMessage();
            }

            public MerchantProtoc.PushMerchantRequest.Builder setMerchant(MerchantProtoc.Merchant value) {
                if (this.merchantBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.merchant_ = value;
                    this.onChanged();
                } else {
                    this.merchantBuilder_.setMessage(value);
                }

                this.bitField0_ |= 1;
                return this;
            }

            public MerchantProtoc.PushMerchantRequest.Builder setMerchant(MerchantProtoc.Merchant.Builder builderForValue) {
                if (this.merchantBuilder_ == null) {
                    this.merchant_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.merchantBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 1;
                return this;
            }

            public MerchantProtoc.PushMerchantRequest.Builder mergeMerchant(MerchantProtoc.Merchant value) {
                if (this.merchantBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 1 && this.merchant_ != MerchantProtoc.Merchant.getDefaultInstance()) {
                        this.merchant_ = MerchantProtoc.Merchant.newBuilder(this.merchant_).mergeFrom(value).buildPartial();
                    } else {
                        this.merchant_ = value;
                    }

                    this.onChanged();
                } else {
                    this.merchantBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 1;
                return this;
            }

            public MerchantProtoc.PushMerchantRequest.Builder clearMerchant() {
                if (this.merchantBuilder_ == null) {
                    this.merchant_ = MerchantProtoc.Merchant.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.merchantBuilder_.clear();
                }

                this.bitField0_ &= -2;
                return this;
            }

            public MerchantProtoc.Merchant.Builder getMerchantBuilder() {
                this.bitField0_ |= 1;
                this.onChanged();
                return (MerchantProtoc.Merchant.Builder)this.getMerchantFieldBuilder().getBuilder();
            }

            public MerchantProtoc.MerchantOrBuilder getMerchantOrBuilder() {
                return this.merchantBuilder_ != null ? this.merchantBuilder_.getMessageOrBuilder() : this.merchant_;
            }

            private SingleFieldBuilder<MerchantProtoc.Merchant, MerchantProtoc.Merchant.Builder, MerchantProtoc.MerchantOrBuilder> getMerchantFieldBuilder() {
                if (this.merchantBuilder_ == null) {
                    this.merchantBuilder_ = new SingleFieldBuilder<>(this.merchant_, this.getParentForChildren(), this.isClean());
                    this.merchant_ = null;
                }

                return this.merchantBuilder_;
            }
        }
    }

    public interface PushMerchantResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class PushMerchantResponse extends GeneratedMessage implements MerchantProtoc.PushMerchantResponseOrBuilder {
        public static final int TAG_FIELD_NUMBER = 1200;
        private static final long serialVersionUID = 0L;
        public static Parser<MerchantProtoc.PushMerchantResponse> PARSER = new AbstractParser<MerchantProtoc.PushMerchantResponse>() {
            public MerchantProtoc.PushMerchantResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MerchantProtoc.PushMerchantResponse(input, extensionRegistry);
            }
        };
        private static final MerchantProtoc.PushMerchantResponse defaultInstance = new MerchantProtoc.PushMerchantResponse(true);
        public static final GeneratedMessage.GeneratedExtension<ResponseProtoc.Response, String> tag;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private PushMerchantResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private PushMerchantResponse(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static MerchantProtoc.PushMerchantResponse getDefaultInstance() {
            return defaultInstance;
        }

        public MerchantProtoc.PushMerchantResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private PushMerchantResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MerchantProtoc.internal_static_protoc_PushMerchantResponse_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return MerchantProtoc.internal_static_protoc_PushMerchantResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(MerchantProtoc.PushMerchantResponse.class, MerchantProtoc.PushMerchantResponse.Builder.class);
        }

        public Parser<MerchantProtoc.PushMerchantResponse> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static MerchantProtoc.PushMerchantResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MerchantProtoc.PushMerchantResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MerchantProtoc.PushMerchantResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MerchantProtoc.PushMerchantResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MerchantProtoc.PushMerchantResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MerchantProtoc.PushMerchantResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.PushMerchantResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MerchantProtoc.PushMerchantResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.PushMerchantResponse parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MerchantProtoc.PushMerchantResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.PushMerchantResponse.Builder newBuilder() {
            return MerchantProtoc.PushMerchantResponse.Builder.create();
        }

        public MerchantProtoc.PushMerchantResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MerchantProtoc.PushMerchantResponse.Builder newBuilder(MerchantProtoc.PushMerchantResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public MerchantProtoc.PushMerchantResponse.Builder toBuilder() {
            return newBuilder(this);
        }

        protected MerchantProtoc.PushMerchantResponse.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            MerchantProtoc.PushMerchantResponse.Builder builder = new MerchantProtoc.PushMerchantResponse.Builder(parent);
            return builder;
        }

        static {
            defaultInstance.initFields();
            tag = GeneratedMessage.newMessageScopedGeneratedExtension(getDefaultInstance(), 0, String.class, null);
        }

        public static final class Builder extends GeneratedMessage.Builder<MerchantProtoc.PushMerchantResponse.Builder> implements MerchantProtoc.PushMerchantResponseOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return MerchantProtoc.internal_static_protoc_PushMerchantResponse_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return MerchantProtoc.internal_static_protoc_PushMerchantResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(MerchantProtoc.PushMerchantResponse.class, MerchantProtoc.PushMerchantResponse.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MerchantProtoc.PushMerchantResponse.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static MerchantProtoc.PushMerchantResponse.Builder create() {
                return new MerchantProtoc.PushMerchantResponse.Builder();
            }

            public MerchantProtoc.PushMerchantResponse.Builder clear() {
                super.clear();
                return this;
            }

            public MerchantProtoc.PushMerchantResponse.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MerchantProtoc.internal_static_protoc_PushMerchantResponse_descriptor;
            }

            public MerchantProtoc.PushMerchantResponse getDefaultInstanceForType() {
                return MerchantProtoc.PushMerchantResponse.getDefaultInstance();
            }

            public MerchantProtoc.PushMerchantResponse build() {
                MerchantProtoc.PushMerchantResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MerchantProtoc.PushMerchantResponse buildPartial() {
                MerchantProtoc.PushMerchantResponse result = new MerchantProtoc.PushMerchantResponse(this);
                this.onBuilt();
                return result;
            }

            public MerchantProtoc.PushMerchantResponse.Builder mergeFrom(Message other) {
                if (other instanceof MerchantProtoc.PushMerchantResponse) {
                    return this.mergeFrom((MerchantProtoc.PushMerchantResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MerchantProtoc.PushMerchantResponse.Builder mergeFrom(MerchantProtoc.PushMerchantResponse other) {
                if (other == MerchantProtoc.PushMerchantResponse.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public MerchantProtoc.PushMerchantResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MerchantProtoc.PushMerchantResponse parsedMessage = null;

                try {
                    parsedMessage = MerchantProtoc.PushMerchantResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MerchantProtoc.PushMerchantResponse)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }
        }
    }

    public interface FeedBack4MerchantRequestOrBuilder extends MessageOrBuilder {
        boolean hasMerchantId();

        long getMerchantId();

        boolean hasFeedback();

        CommonProtoc.FEEDBACK4MERCHANT getFeedback();
    }

    public static final class FeedBack4MerchantRequest extends GeneratedMessage implements MerchantProtoc.FeedBack4MerchantRequestOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int MERCHANT_ID_FIELD_NUMBER = 1;
        private long merchantId_;
        public static final int FEEDBACK_FIELD_NUMBER = 2;
        private CommonProtoc.FEEDBACK4MERCHANT feedback_;
        public static Parser<MerchantProtoc.FeedBack4MerchantRequest> PARSER = new AbstractParser<MerchantProtoc.FeedBack4MerchantRequest>() {
            public MerchantProtoc.FeedBack4MerchantRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MerchantProtoc.FeedBack4MerchantRequest(input, extensionRegistry);
            }
        };
        private static final MerchantProtoc.FeedBack4MerchantRequest defaultInstance = new MerchantProtoc.FeedBack4MerchantRequest(true);
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private FeedBack4MerchantRequest(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private FeedBack4MerchantRequest(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static MerchantProtoc.FeedBack4MerchantRequest getDefaultInstance() {
            return defaultInstance;
        }

        public MerchantProtoc.FeedBack4MerchantRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private FeedBack4MerchantRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.merchantId_ = input.readInt64();
                            break;
                        case 16: {
                            int rawValue = input.readEnum();
                            CommonProtoc.FEEDBACK4MERCHANT value = CommonProtoc.FEEDBACK4MERCHANT.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                this.bitField0_ |= 2;
                                this.feedback_ = value;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MerchantProtoc.internal_static_protoc_FeedBack4MerchantRequest_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return MerchantProtoc.internal_static_protoc_FeedBack4MerchantRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(MerchantProtoc.FeedBack4MerchantRequest.class, MerchantProtoc.FeedBack4MerchantRequest.Builder.class);
        }

        public Parser<MerchantProtoc.FeedBack4MerchantRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasMerchantId() {
            return (this.bitField0_ & 1) == 1;
        }

        public long getMerchantId() {
            return this.merchantId_;
        }

        public boolean hasFeedback() {
            return (this.bitField0_ & 2) == 2;
        }

        public CommonProtoc.FEEDBACK4MERCHANT getFeedback() {
            return this.feedback_;
        }

        private void initFields() {
            this.merchantId_ = 0L;
            this.feedback_ = CommonProtoc.FEEDBACK4MERCHANT.NO_EXIST_MERCHANT;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasMerchantId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasFeedback()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt64(1, this.merchantId_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeEnum(2, this.feedback_.getNumber());
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt64Size(1, this.merchantId_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeEnumSize(2, this.feedback_.getNumber());
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static MerchantProtoc.FeedBack4MerchantRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MerchantProtoc.FeedBack4MerchantRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MerchantProtoc.FeedBack4MerchantRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MerchantProtoc.FeedBack4MerchantRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MerchantProtoc.FeedBack4MerchantRequest parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MerchantProtoc.FeedBack4MerchantRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.FeedBack4MerchantRequest parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MerchantProtoc.FeedBack4MerchantRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.FeedBack4MerchantRequest parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MerchantProtoc.FeedBack4MerchantRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.FeedBack4MerchantRequest.Builder newBuilder() {
            return MerchantProtoc.FeedBack4MerchantRequest.Builder.create();
        }

        public MerchantProtoc.FeedBack4MerchantRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MerchantProtoc.FeedBack4MerchantRequest.Builder newBuilder(MerchantProtoc.FeedBack4MerchantRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public MerchantProtoc.FeedBack4MerchantRequest.Builder toBuilder() {
            return newBuilder(this);
        }

        protected MerchantProtoc.FeedBack4MerchantRequest.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            MerchantProtoc.FeedBack4MerchantRequest.Builder builder = new MerchantProtoc.FeedBack4MerchantRequest.Builder(parent);
            return builder;
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<MerchantProtoc.FeedBack4MerchantRequest.Builder> implements MerchantProtoc.FeedBack4MerchantRequestOrBuilder {
            private int bitField0_;
            private long merchantId_;
            private CommonProtoc.FEEDBACK4MERCHANT feedback_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MerchantProtoc.internal_static_protoc_FeedBack4MerchantRequest_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return MerchantProtoc.internal_static_protoc_FeedBack4MerchantRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(MerchantProtoc.FeedBack4MerchantRequest.class, MerchantProtoc.FeedBack4MerchantRequest.Builder.class);
            }

            private Builder() {
                this.feedback_ = CommonProtoc.FEEDBACK4MERCHANT.NO_EXIST_MERCHANT;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.feedback_ = CommonProtoc.FEEDBACK4MERCHANT.NO_EXIST_MERCHANT;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MerchantProtoc.FeedBack4MerchantRequest.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static MerchantProtoc.FeedBack4MerchantRequest.Builder create() {
                return new MerchantProtoc.FeedBack4MerchantRequest.Builder();
            }

            public MerchantProtoc.FeedBack4MerchantRequest.Builder clear() {
                super.clear();
                this.merchantId_ = 0L;
                this.bitField0_ &= -2;
                this.feedback_ = CommonProtoc.FEEDBACK4MERCHANT.NO_EXIST_MERCHANT;
                this.bitField0_ &= -3;
                return this;
            }

            public MerchantProtoc.FeedBack4MerchantRequest.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MerchantProtoc.internal_static_protoc_FeedBack4MerchantRequest_descriptor;
            }

            public MerchantProtoc.FeedBack4MerchantRequest getDefaultInstanceForType() {
                return MerchantProtoc.FeedBack4MerchantRequest.getDefaultInstance();
            }

            public MerchantProtoc.FeedBack4MerchantRequest build() {
                MerchantProtoc.FeedBack4MerchantRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MerchantProtoc.FeedBack4MerchantRequest buildPartial() {
                MerchantProtoc.FeedBack4MerchantRequest result = new MerchantProtoc.FeedBack4MerchantRequest(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.merchantId_ = this.merchantId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.feedback_ = this.feedback_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public MerchantProtoc.FeedBack4MerchantRequest.Builder mergeFrom(Message other) {
                if (other instanceof MerchantProtoc.FeedBack4MerchantRequest) {
                    return this.mergeFrom((MerchantProtoc.FeedBack4MerchantRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MerchantProtoc.FeedBack4MerchantRequest.Builder mergeFrom(MerchantProtoc.FeedBack4MerchantRequest other) {
                if (other == MerchantProtoc.FeedBack4MerchantRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasMerchantId()) {
                        this.setMerchantId(other.getMerchantId());
                    }

                    if (other.hasFeedback()) {
                        this.setFeedback(other.getFeedback());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasMerchantId() && this.hasFeedback();
            }

            public MerchantProtoc.FeedBack4MerchantRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MerchantProtoc.FeedBack4MerchantRequest parsedMessage = null;

                try {
                    parsedMessage = MerchantProtoc.FeedBack4MerchantRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MerchantProtoc.FeedBack4MerchantRequest)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasMerchantId() {
                return (this.bitField0_ & 1) == 1;
            }

            public long getMerchantId() {
                return this.merchantId_;
            }

            public MerchantProtoc.FeedBack4MerchantRequest.Builder setMerchantId(long value) {
                this.bitField0_ |= 1;
                this.merchantId_ = value;
                this.onChanged();
                return this;
            }

            public MerchantProtoc.FeedBack4MerchantRequest.Builder clearMerchantId() {
                this.bitField0_ &= -2;
                this.merchantId_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasFeedback() {
                return (this.bitField0_ & 2) == 2;
            }

            public CommonProtoc.FEEDBACK4MERCHANT getFeedback() {
                return this.feedback_;
            }

            public MerchantProtoc.FeedBack4MerchantRequest.Builder setFeedback(CommonProtoc.FEEDBACK4MERCHANT value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.feedback_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MerchantProtoc.FeedBack4MerchantRequest.Builder clearFeedback() {
                this.bitField0_ &= -3;
                this.feedback_ = CommonProtoc.FEEDBACK4MERCHANT.NO_EXIST_MERCHANT;
                this.onChanged();
                return this;
            }
        }
    }

    public interface FeedBack4MerchantResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class FeedBack4MerchantResponse extends GeneratedMessage implements MerchantProtoc.FeedBack4MerchantResponseOrBuilder {
        public static final int TAG_FIELD_NUMBER = 1201;
        private static final long serialVersionUID = 0L;
        public static Parser<MerchantProtoc.FeedBack4MerchantResponse> PARSER = new AbstractParser<MerchantProtoc.FeedBack4MerchantResponse>() {
            public MerchantProtoc.FeedBack4MerchantResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MerchantProtoc.FeedBack4MerchantResponse(input, extensionRegistry);
            }
        };
        private static final MerchantProtoc.FeedBack4MerchantResponse defaultInstance = new MerchantProtoc.FeedBack4MerchantResponse(true);
        public static final GeneratedMessage.GeneratedExtension<ResponseProtoc.Response, String> tag;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private FeedBack4MerchantResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private FeedBack4MerchantResponse(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static MerchantProtoc.FeedBack4MerchantResponse getDefaultInstance() {
            return defaultInstance;
        }

        public MerchantProtoc.FeedBack4MerchantResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private FeedBack4MerchantResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MerchantProtoc.internal_static_protoc_FeedBack4MerchantResponse_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return MerchantProtoc.internal_static_protoc_FeedBack4MerchantResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(MerchantProtoc.FeedBack4MerchantResponse.class, MerchantProtoc.FeedBack4MerchantResponse.Builder.class);
        }

        public Parser<MerchantProtoc.FeedBack4MerchantResponse> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static MerchantProtoc.FeedBack4MerchantResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MerchantProtoc.FeedBack4MerchantResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MerchantProtoc.FeedBack4MerchantResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MerchantProtoc.FeedBack4MerchantResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MerchantProtoc.FeedBack4MerchantResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MerchantProtoc.FeedBack4MerchantResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.FeedBack4MerchantResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MerchantProtoc.FeedBack4MerchantResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.FeedBack4MerchantResponse parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MerchantProtoc.FeedBack4MerchantResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.FeedBack4MerchantResponse.Builder newBuilder() {
            return MerchantProtoc.FeedBack4MerchantResponse.Builder.create();
        }

        public MerchantProtoc.FeedBack4MerchantResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MerchantProtoc.FeedBack4MerchantResponse.Builder newBuilder(MerchantProtoc.FeedBack4MerchantResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public MerchantProtoc.FeedBack4MerchantResponse.Builder toBuilder() {
            return newBuilder(this);
        }

        protected MerchantProtoc.FeedBack4MerchantResponse.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            MerchantProtoc.FeedBack4MerchantResponse.Builder builder = new MerchantProtoc.FeedBack4MerchantResponse.Builder(parent);
            return builder;
        }

        static {
            defaultInstance.initFields();
            tag = GeneratedMessage.newMessageScopedGeneratedExtension(getDefaultInstance(), 0, String.class, null);
        }

        public static final class Builder extends GeneratedMessage.Builder<MerchantProtoc.FeedBack4MerchantResponse.Builder> implements MerchantProtoc.FeedBack4MerchantResponseOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return MerchantProtoc.internal_static_protoc_FeedBack4MerchantResponse_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return MerchantProtoc.internal_static_protoc_FeedBack4MerchantResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(MerchantProtoc.FeedBack4MerchantResponse.class, MerchantProtoc.FeedBack4MerchantResponse.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MerchantProtoc.FeedBack4MerchantResponse.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static MerchantProtoc.FeedBack4MerchantResponse.Builder create() {
                return new MerchantProtoc.FeedBack4MerchantResponse.Builder();
            }

            public MerchantProtoc.FeedBack4MerchantResponse.Builder clear() {
                super.clear();
                return this;
            }

            public MerchantProtoc.FeedBack4MerchantResponse.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MerchantProtoc.internal_static_protoc_FeedBack4MerchantResponse_descriptor;
            }

            public MerchantProtoc.FeedBack4MerchantResponse getDefaultInstanceForType() {
                return MerchantProtoc.FeedBack4MerchantResponse.getDefaultInstance();
            }

            public MerchantProtoc.FeedBack4MerchantResponse build() {
                MerchantProtoc.FeedBack4MerchantResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MerchantProtoc.FeedBack4MerchantResponse buildPartial() {
                MerchantProtoc.FeedBack4MerchantResponse result = new MerchantProtoc.FeedBack4MerchantResponse(this);
                this.onBuilt();
                return result;
            }

            public MerchantProtoc.FeedBack4MerchantResponse.Builder mergeFrom(Message other) {
                if (other instanceof MerchantProtoc.FeedBack4MerchantResponse) {
                    return this.mergeFrom((MerchantProtoc.FeedBack4MerchantResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MerchantProtoc.FeedBack4MerchantResponse.Builder mergeFrom(MerchantProtoc.FeedBack4MerchantResponse other) {
                if (other == MerchantProtoc.FeedBack4MerchantResponse.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public MerchantProtoc.FeedBack4MerchantResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MerchantProtoc.FeedBack4MerchantResponse parsedMessage = null;

                try {
                    parsedMessage = MerchantProtoc.FeedBack4MerchantResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MerchantProtoc.FeedBack4MerchantResponse)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }
        }
    }

    public interface PullMerchantGenreResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class PullMerchantGenreResponse extends GeneratedMessage implements MerchantProtoc.PullMerchantGenreResponseOrBuilder {
        public static final int MERCHANTGENRES_FIELD_NUMBER = 1202;
        private static final long serialVersionUID = 0L;
        public static Parser<MerchantProtoc.PullMerchantGenreResponse> PARSER = new AbstractParser<MerchantProtoc.PullMerchantGenreResponse>() {
            public MerchantProtoc.PullMerchantGenreResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MerchantProtoc.PullMerchantGenreResponse(input, extensionRegistry);
            }
        };
        private static final MerchantProtoc.PullMerchantGenreResponse defaultInstance = new MerchantProtoc.PullMerchantGenreResponse(true);
        public static final GeneratedMessage.GeneratedExtension<ResponseProtoc.Response, List<MerchantProtoc.MerchantGenre>> merchantGenres;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private PullMerchantGenreResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private PullMerchantGenreResponse(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static MerchantProtoc.PullMerchantGenreResponse getDefaultInstance() {
            return defaultInstance;
        }

        public MerchantProtoc.PullMerchantGenreResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private PullMerchantGenreResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MerchantProtoc.internal_static_protoc_PullMerchantGenreResponse_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return MerchantProtoc.internal_static_protoc_PullMerchantGenreResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(MerchantProtoc.PullMerchantGenreResponse.class, MerchantProtoc.PullMerchantGenreResponse.Builder.class);
        }

        public Parser<MerchantProtoc.PullMerchantGenreResponse> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static MerchantProtoc.PullMerchantGenreResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MerchantProtoc.PullMerchantGenreResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MerchantProtoc.PullMerchantGenreResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MerchantProtoc.PullMerchantGenreResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MerchantProtoc.PullMerchantGenreResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MerchantProtoc.PullMerchantGenreResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.PullMerchantGenreResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MerchantProtoc.PullMerchantGenreResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.PullMerchantGenreResponse parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MerchantProtoc.PullMerchantGenreResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.PullMerchantGenreResponse.Builder newBuilder() {
            return MerchantProtoc.PullMerchantGenreResponse.Builder.create();
        }

        public MerchantProtoc.PullMerchantGenreResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MerchantProtoc.PullMerchantGenreResponse.Builder newBuilder(MerchantProtoc.PullMerchantGenreResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public MerchantProtoc.PullMerchantGenreResponse.Builder toBuilder() {
            return newBuilder(this);
        }

        protected MerchantProtoc.PullMerchantGenreResponse.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            MerchantProtoc.PullMerchantGenreResponse.Builder builder = new MerchantProtoc.PullMerchantGenreResponse.Builder(parent);
            return builder;
        }

        static {
            defaultInstance.initFields();
            merchantGenres = GeneratedMessage.newMessageScopedGeneratedExtension(getDefaultInstance(), 0, MerchantProtoc.MerchantGenre.class, MerchantProtoc.MerchantGenre.getDefaultInstance());
        }

        public static final class Builder extends GeneratedMessage.Builder<MerchantProtoc.PullMerchantGenreResponse.Builder> implements MerchantProtoc.PullMerchantGenreResponseOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return MerchantProtoc.internal_static_protoc_PullMerchantGenreResponse_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return MerchantProtoc.internal_static_protoc_PullMerchantGenreResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(MerchantProtoc.PullMerchantGenreResponse.class, MerchantProtoc.PullMerchantGenreResponse.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MerchantProtoc.PullMerchantGenreResponse.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static MerchantProtoc.PullMerchantGenreResponse.Builder create() {
                return new MerchantProtoc.PullMerchantGenreResponse.Builder();
            }

            public MerchantProtoc.PullMerchantGenreResponse.Builder clear() {
                super.clear();
                return this;
            }

            public MerchantProtoc.PullMerchantGenreResponse.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MerchantProtoc.internal_static_protoc_PullMerchantGenreResponse_descriptor;
            }

            public MerchantProtoc.PullMerchantGenreResponse getDefaultInstanceForType() {
                return MerchantProtoc.PullMerchantGenreResponse.getDefaultInstance();
            }

            public MerchantProtoc.PullMerchantGenreResponse build() {
                MerchantProtoc.PullMerchantGenreResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MerchantProtoc.PullMerchantGenreResponse buildPartial() {
                MerchantProtoc.PullMerchantGenreResponse result = new MerchantProtoc.PullMerchantGenreResponse(this);
                this.onBuilt();
                return result;
            }

            public MerchantProtoc.PullMerchantGenreResponse.Builder mergeFrom(Message other) {
                if (other instanceof MerchantProtoc.PullMerchantGenreResponse) {
                    return this.mergeFrom((MerchantProtoc.PullMerchantGenreResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MerchantProtoc.PullMerchantGenreResponse.Builder mergeFrom(MerchantProtoc.PullMerchantGenreResponse other) {
                if (other == MerchantProtoc.PullMerchantGenreResponse.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public MerchantProtoc.PullMerchantGenreResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MerchantProtoc.PullMerchantGenreResponse parsedMessage = null;

                try {
                    parsedMessage = MerchantProtoc.PullMerchantGenreResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MerchantProtoc.PullMerchantGenreResponse)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }
        }
    }

    public interface PullMerchantGenreRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class PullMerchantGenreRequest extends GeneratedMessage implements MerchantProtoc.PullMerchantGenreRequestOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<MerchantProtoc.PullMerchantGenreRequest> PARSER = new AbstractParser<MerchantProtoc.PullMerchantGenreRequest>() {
            public MerchantProtoc.PullMerchantGenreRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MerchantProtoc.PullMerchantGenreRequest(input, extensionRegistry);
            }
        };
        private static final MerchantProtoc.PullMerchantGenreRequest defaultInstance = new MerchantProtoc.PullMerchantGenreRequest(true);
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private PullMerchantGenreRequest(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private PullMerchantGenreRequest(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static MerchantProtoc.PullMerchantGenreRequest getDefaultInstance() {
            return defaultInstance;
        }

        public MerchantProtoc.PullMerchantGenreRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private PullMerchantGenreRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MerchantProtoc.internal_static_protoc_PullMerchantGenreRequest_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return MerchantProtoc.internal_static_protoc_PullMerchantGenreRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(MerchantProtoc.PullMerchantGenreRequest.class, MerchantProtoc.PullMerchantGenreRequest.Builder.class);
        }

        public Parser<MerchantProtoc.PullMerchantGenreRequest> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static MerchantProtoc.PullMerchantGenreRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MerchantProtoc.PullMerchantGenreRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MerchantProtoc.PullMerchantGenreRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MerchantProtoc.PullMerchantGenreRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MerchantProtoc.PullMerchantGenreRequest parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MerchantProtoc.PullMerchantGenreRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.PullMerchantGenreRequest parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MerchantProtoc.PullMerchantGenreRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.PullMerchantGenreRequest parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MerchantProtoc.PullMerchantGenreRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MerchantProtoc.PullMerchantGenreRequest.Builder newBuilder() {
            return MerchantProtoc.PullMerchantGenreRequest.Builder.create();
        }

        public MerchantProtoc.PullMerchantGenreRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MerchantProtoc.PullMerchantGenreRequest.Builder newBuilder(MerchantProtoc.PullMerchantGenreRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public MerchantProtoc.PullMerchantGenreRequest.Builder toBuilder() {
            return newBuilder(this);
        }

        protected MerchantProtoc.PullMerchantGenreRequest.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            MerchantProtoc.PullMerchantGenreRequest.Builder builder = new MerchantProtoc.PullMerchantGenreRequest.Builder(parent);
            return builder;
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<MerchantProtoc.PullMerchantGenreRequest.Builder> implements MerchantProtoc.PullMerchantGenreRequestOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return MerchantProtoc.internal_static_protoc_PullMerchantGenreRequest_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return MerchantProtoc.internal_static_protoc_PullMerchantGenreRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(MerchantProtoc.PullMerchantGenreRequest.class, MerchantProtoc.PullMerchantGenreRequest.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MerchantProtoc.PullMerchantGenreRequest.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static MerchantProtoc.PullMerchantGenreRequest.Builder create() {
                return new MerchantProtoc.PullMerchantGenreRequest.Builder();
            }

            public MerchantProtoc.PullMerchantGenreRequest.Builder clear() {
                super.clear();
                return this;
            }

            public MerchantProtoc.PullMerchantGenreRequest.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MerchantProtoc.internal_static_protoc_PullMerchantGenreRequest_descriptor;
            }

            public MerchantProtoc.PullMerchantGenreRequest getDefaultInstanceForType() {
                return MerchantProtoc.PullMerchantGenreRequest.getDefaultInstance();
            }

            public MerchantProtoc.PullMerchantGenreRequest build() {
                MerchantProtoc.PullMerchantGenreRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MerchantProtoc.PullMerchantGenreRequest buildPartial() {
                MerchantProtoc.PullMerchantGenreRequest result = new MerchantProtoc.PullMerchantGenreRequest(this);
                this.onBuilt();
                return result;
            }

            public MerchantProtoc.PullMerchantGenreRequest.Builder mergeFrom(Message other) {
                if (other instanceof MerchantProtoc.PullMerchantGenreRequest) {
                    return this.mergeFrom((MerchantProtoc.PullMerchantGenreRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MerchantProtoc.PullMerchantGenreRequest.Builder mergeFrom(MerchantProtoc.PullMerchantGenreRequest other) {
                if (other == MerchantProtoc.PullMerchantGenreRequest.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public MerchantProtoc.PullMerchantGenreRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MerchantProtoc.PullMerchantGenreRequest parsedMessage = null;

                try {
                    parsedMessage = MerchantProtoc.PullMerchantGenreRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MerchantProtoc.PullMerchantGenreRequest)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }
        }
    }
}
