/*
 * Round-trips generated protobuf messages to check that the classes and their extensions on
 * Response fit together. A Merchant is built with a nested Account builder, and its valid state is
 * read without ever being set. It is then serialized and parsed back through an ExtensionRegistry
 * filled by MerchantProtoc and ClientInfoProtoc. A Response gets one singular string extension and
 * one repeated message extension, and parsing its ByteString with the same registry must return
 * both.
 */
package com.lorbevan.protoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ExtensionRegistry;

import org.junit.Test;

/** J31: the generated messages build, serialize and parse, with their extensions on Response. */
public class ProtocTest {

    @Test
    public void merchantRoundTripsThroughResponseExtensions() throws Exception {
        MerchantProtoc.Merchant merchant = MerchantProtoc.Merchant.newBuilder()
                .setId(7L).setName("shop").setTelephone("13800000000")
                .setAccountSubmitted(AccountProtoc.Account.newBuilder())
                .build();
        // No setter for the valid state is called, so this checks the field's default value.
        assertEquals(CommonProtoc.VALIDSTATE.UNVERIFIED, merchant.getValidState());

        // Extensions are only recognized during parsing when they are registered. Without this
        // registry, the Response extensions would land in unknown fields and getExtension would
        // return defaults.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        MerchantProtoc.registerAllExtensions(registry);
        ClientInfoProtoc.registerAllExtensions(registry);

        MerchantProtoc.Merchant parsed = MerchantProtoc.Merchant.parseFrom(merchant.toByteArray(), registry);
        assertEquals("shop", parsed.getName());
        assertTrue(parsed.hasAccountSubmitted());

        ResponseProtoc.Response response = ResponseProtoc.Response.newBuilder()
                .setExtension(MerchantProtoc.PushMerchantResponse.tag, "t1")
                .addExtension(MerchantProtoc.PullMerchantGenreResponse.merchantGenres,
                        MerchantProtoc.MerchantGenre.getDefaultInstance())
                .build();
        ResponseProtoc.Response back = ResponseProtoc.Response.parseFrom(response.toByteString(), registry);
        assertEquals("t1", back.getExtension(MerchantProtoc.PushMerchantResponse.tag));
        // Each addExtension call appends one element to the repeated extension, so the single call
        // made above gives a count of 1.
        assertEquals(1, back.getExtensionCount(MerchantProtoc.PullMerchantGenreResponse.merchantGenres));
    }
}
