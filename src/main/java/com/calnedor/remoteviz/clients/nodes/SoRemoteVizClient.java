package com.calnedor.remoteviz.clients.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.SbEventArg;
import com.calnedor.inventor.SbEventHandler;
import com.calnedor.inventor.SbVec2s;
import com.calnedor.inventor.devices.SoCpuBufferObject;
import com.calnedor.inventor.events.SoKeyboardEvent;
import com.calnedor.inventor.events.SoLocation2Event;
import com.calnedor.inventor.events.SoMouseButtonEvent;
import com.calnedor.inventor.events.SoMouseWheelEvent;
import com.calnedor.inventor.fields.SoMFEnum;
import com.calnedor.inventor.fields.SoMFVec2String;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFUShort;
import com.calnedor.inventor.touch.events.SoTouchEvent;
import com.calnedor.remoteviz.clients.internal.JarInitializer;
import com.calnedor.remoteviz.clients.internal.JniInitializer;

import java.util.EnumSet;

/**
 * Open Inventor RemoteViz client node.
 */
public class SoRemoteVizClient extends com.calnedor.inventor.nodes.SoNode {

	static {
		// Ensures the library support is initialized before any native method of this class can be
		// reached.
		JarInitializer.checkInit();
	}

	//region Native helpers
	
	@SuppressWarnings("unused")
	private class OnServiceMessageEventHandler extends SbEventHandler<SoRemoteVizClient.ServiceMessageEventArg> {
		protected void removeNativeEventHandler() {
			// Detaches this Java handler from the native event using the handle saved on
			// registration; the assert flags a handle the native side did not know about, when
			// assertions are enabled.
			boolean result = removeOnServiceMessageEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), m_nativeEventHandler); assert(result); 
		}
		protected void addNativeEventHandler() {
			// The argument class name is passed so the native side can build Java event arguments
			// of this exact type when it fires the event.
			final String nativeArgClassName = SoRemoteVizClient.ServiceMessageEventArg.class.getName();
			// The returned native handle is kept so that removeNativeEventHandler can later detach
			// exactly this registration.
			m_nativeEventHandler = addOnServiceMessageEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), this, nativeArgClassName); 
		}
	}

	@SuppressWarnings("unused")
	private class OnReceivedMessageEventHandler extends SbEventHandler<SoRemoteVizClient.MessageEventArg> {
		protected void removeNativeEventHandler() {
			boolean result = removeOnReceivedMessageEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), m_nativeEventHandler); assert(result); 
		}
		protected void addNativeEventHandler() {
			final String nativeArgClassName = SoRemoteVizClient.MessageEventArg.class.getName();
			m_nativeEventHandler = addOnReceivedMessageEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), this, nativeArgClassName); 
		}
	}

	@SuppressWarnings("unused")
	private class OnReceivedBinaryMessageEventHandler extends SbEventHandler<SoRemoteVizClient.BinaryMessageEventArg> {
		protected void removeNativeEventHandler() {
			boolean result = removeOnReceivedBinaryMessageEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), m_nativeEventHandler); assert(result); 
		}
		protected void addNativeEventHandler() {
			final String nativeArgClassName = SoRemoteVizClient.BinaryMessageEventArg.class.getName();
			m_nativeEventHandler = addOnReceivedBinaryMessageEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), this, nativeArgClassName); 
		}
	}

	@SuppressWarnings("unused")
	private class OnRenderAreaResizeEventHandler extends SbEventHandler<SoRemoteVizClient.RenderAreaSizeEventArg> {
		protected void removeNativeEventHandler() {
			boolean result = removeOnRenderAreaResizeEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), m_nativeEventHandler); assert(result); 
		}
		protected void addNativeEventHandler() {
			final String nativeArgClassName = SoRemoteVizClient.RenderAreaSizeEventArg.class.getName();
			m_nativeEventHandler = addOnRenderAreaResizeEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), this, nativeArgClassName); 
		}
	}

	@SuppressWarnings("unused")
	private class OnReceivedFrameEventHandler extends SbEventHandler<SoRemoteVizClient.FrameEventArg> {
		protected void removeNativeEventHandler() {
			boolean result = removeOnReceivedFrameEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), m_nativeEventHandler); assert(result); 
		}
		protected void addNativeEventHandler() {
			final String nativeArgClassName = SoRemoteVizClient.FrameEventArg.class.getName();
			m_nativeEventHandler = addOnReceivedFrameEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), this, nativeArgClassName); 
		}
	}

	@SuppressWarnings("unused")
	private class OnDecodedFrameEventHandler extends SbEventHandler<SoRemoteVizClient.FrameEventArg> {
		protected void removeNativeEventHandler() {
			boolean result = removeOnDecodedFrameEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), m_nativeEventHandler); assert(result); 
		}
		protected void addNativeEventHandler() {
			final String nativeArgClassName = SoRemoteVizClient.FrameEventArg.class.getName();
			m_nativeEventHandler = addOnDecodedFrameEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), this, nativeArgClassName); 
		}
	}

	@SuppressWarnings("unused")
	private class OnMouseLocationEventEventHandler extends SbEventHandler<SoRemoteVizClient.MouseLocationEventArg> {
		protected void removeNativeEventHandler() {
			boolean result = removeOnMouseLocationEventEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), m_nativeEventHandler); assert(result); 
		}
		protected void addNativeEventHandler() {
			final String nativeArgClassName = SoRemoteVizClient.MouseLocationEventArg.class.getName();
			m_nativeEventHandler = addOnMouseLocationEventEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), this, nativeArgClassName); 
		}
	}

	@SuppressWarnings("unused")
	private class OnMouseButtonEventEventHandler extends SbEventHandler<SoRemoteVizClient.MouseButtonEventArg> {
		protected void removeNativeEventHandler() {
			boolean result = removeOnMouseButtonEventEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), m_nativeEventHandler); assert(result); 
		}
		protected void addNativeEventHandler() {
			final String nativeArgClassName = SoRemoteVizClient.MouseButtonEventArg.class.getName();
			m_nativeEventHandler = addOnMouseButtonEventEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), this, nativeArgClassName); 
		}
	}

	@SuppressWarnings("unused")
	private class OnMouseWheelEventEventHandler extends SbEventHandler<SoRemoteVizClient.MouseWheelEventArg> {
		protected void removeNativeEventHandler() {
			boolean result = removeOnMouseWheelEventEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), m_nativeEventHandler); assert(result); 
		}
		protected void addNativeEventHandler() {
			final String nativeArgClassName = SoRemoteVizClient.MouseWheelEventArg.class.getName();
			m_nativeEventHandler = addOnMouseWheelEventEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), this, nativeArgClassName); 
		}
	}

	@SuppressWarnings("unused")
	private class OnKeyboardEventEventHandler extends SbEventHandler<SoRemoteVizClient.KeyboardEventArg> {
		protected void removeNativeEventHandler() {
			boolean result = removeOnKeyboardEventEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), m_nativeEventHandler); assert(result); 
		}
		protected void addNativeEventHandler() {
			final String nativeArgClassName = SoRemoteVizClient.KeyboardEventArg.class.getName();
			m_nativeEventHandler = addOnKeyboardEventEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), this, nativeArgClassName); 
		}
	}

	@SuppressWarnings("unused")
	private class OnTouchEventEventHandler extends SbEventHandler<SoRemoteVizClient.TouchEventArg> {
		protected void removeNativeEventHandler() {
			boolean result = removeOnTouchEventEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), m_nativeEventHandler); assert(result); 
		}
		protected void addNativeEventHandler() {
			final String nativeArgClassName = SoRemoteVizClient.TouchEventArg.class.getName();
			m_nativeEventHandler = addOnTouchEventEventHandler(SoRemoteVizClient.this.getNativeResourceHandle(), this, nativeArgClassName); 
		}
	}

	//endregion Native helpers

	// region Enumerations
	
	/**
	 * RemoteViz display modes.
	 */
	public enum DisplayModes implements IntegerValuedEnum {
		/**
		 * Constant integer values are supplied by native code rather than fixed in Java; compare
		 * constants through getValue, never by assuming an ordinal.
		 */
		STRETCH(getSTRETCH()),
		CROP(getCROP()),
		FIT(getFIT());

		//region Native helpers

		private static int getFIT() {
			// Enum constant values come from native code, so JNI must be initialized before the
			// first constant is built during enum class initialization.
			JniInitializer.checkInit();
			return getFITNative();
		}

		private static native int getFITNative();
		private static int getCROP() {
			JniInitializer.checkInit();
			return getCROPNative();
		}

		private static native int getCROPNative();
		private static int getSTRETCH() {
			JniInitializer.checkInit();
			return getSTRETCHNative();
		}

		private static native int getSTRETCHNative();
		//endregion Native helpers

		/**
		 * Initialize internal integer value as to be accessible from native code.
		 *
		 * @param value The integer value.
		 */
		DisplayModes(int value) { this.value = value; }

		/** Internal integer value. */
		private int value;

		/**
		 * Provides associated {@link DisplayModes} for integer value.
		 *
		 * @param value The {@link DisplayModes} value.
		 * @return The associated {@link DisplayModes} if {@code value} is in the accepted range of values.
		 */
		static public DisplayModes valueOf(int value)
		{
			// Reverse lookup from a native integer; the result is only meaningful for integers
			// matching one of the constants' native values.
			return IntegerValuedEnumHelper.fromIntValue(DisplayModes.class, value);
		}

        /** Query internal integer value. */
		public int getValue() { return value; }
	}

	/**
	 * Streaming modes.
	 */
	public enum StreamingModes implements IntegerValuedEnum {
		/** Unknown stream mode. */
		UNKNOWN(getUNKNOWN()),
		/** Use frame-by-frame image streaming mode. */
		IMAGE(getIMAGE()),
		/** Use streaming video mode. */
		VIDEO(getVIDEO());
		//region Native helpers
		private static int getUNKNOWN() {
			JniInitializer.checkInit();
			return getUNKNOWNNative();
		}

		private static native int getUNKNOWNNative();
		private static int getIMAGE() {
			JniInitializer.checkInit();
			return getIMAGENative();
		}

		private static native int getIMAGENative();
		private static int getVIDEO() {
			JniInitializer.checkInit();
			return getVIDEONative();
		}

		private static native int getVIDEONative();

		//endregion Native helpers
		/**
		 * Initialize internal integer value as to be accessible from native code.
		 *
		 * @param value The integer value.
		 */
		StreamingModes(int value) { this.value = value; }

		/** Internal integer value. */
		private int value;

		/**
		 * Provides associated {@link StreamingModes} for integer value.
		 *
		 * @param value The {@link StreamingModes} value.
		 * @return The associated {@link StreamingModes} if {@code value} is in the accepted range of values.
		 */
		static public StreamingModes valueOf(int value)
		{
			// Reverse lookup from a native integer; integers that match no constant do not map to
			// a listed mode.
			return IntegerValuedEnumHelper.fromIntValue(StreamingModes.class, value);
		}

        /** Query internal integer value. */
		public int getValue() { return value; }
	};

	/**
	 * Security protocols.
	 */
	public enum SecurityProtocols implements IntegerValuedEnum {
		/** SSL version 2 protocol. */
		SSLv2(getSSLv2()),
		/** SSL version 3 protocol. */
		SSLv3(getSSLv3()),
		/** TLS version 1 protocol. */
		TLSv1(getTLSv1()),
		/** TLS version 1.1 protocol. */
		TLSv1_1(getTLSv11()),
		/** TLS version 1.2 protocol. */
		TLSv1_2(getTLSv12()),
		/** TLS version 1.3 protocol. */
		TLSv1_3(getTLSv13());
		//region Native helpers
		private static int getSSLv2() {
			JniInitializer.checkInit();
			return getSSLv2Native();
		}

		private static native int getSSLv2Native();
		private static int getSSLv3() {
			JniInitializer.checkInit();
			return getSSLv3Native();
		}

		private static native int getSSLv3Native();
		private static int getTLSv1() {
			JniInitializer.checkInit();
			return getTLSv1Native();
		}

		private static native int getTLSv1Native();
		private static int getTLSv11() {
			JniInitializer.checkInit();
			return getTLSv11Native();
		}

		private static native int getTLSv11Native();
		private static int getTLSv12() {
			JniInitializer.checkInit();
			return getTLSv12Native();
		}

		private static native int getTLSv12Native();
		private static int getTLSv13() {
			JniInitializer.checkInit();
			return getTLSv13Native();
		}

		private static native int getTLSv13Native();

		//endregion Native helpers
		/**
		 * Initialize internal integer value as to be accessible from native code.
		 *
		 * @param value The integer value.
		 */
		SecurityProtocols(int value) { this.value = value; }

		/** Internal integer value. */
		private int value;

		/**
		 * Provides associated {@link SecurityProtocols} for integer value.
		 *
		 * @param value The {@link SecurityProtocols} value.
		 * @return The associated {@link SecurityProtocols} if {@code value} is in the accepted range of values.
		 */
		static public SecurityProtocols valueOf(int value)
		{
			// Reverse lookup from a native integer; an integer that matches no single constant
			// does not map to one protocol.
			return IntegerValuedEnumHelper.fromIntValue(SecurityProtocols.class, value);
		}

        /** Query internal integer value. */
		public int getValue() { return value; }
	}

	/**
	 * Video decoders modes.
	 */
	public enum VideoDecoderType implements IntegerValuedEnum {
		/** No video decoder. */
		NONE(getNONE()),
		/** OpenH264 video decoder. */
		OPENH264(getOPENH264()),
		/** Intel Quick Sync video decoder. */
		INTEL_QUICKSYNC(getINTELQUICKSYNC()),
		/** NVDecode video decoder. */
		NVDECODE(getNVDECODE()),
		/** VPX video decoder. */
		VPX(getVPX());
		//region Native helpers
		private static int getNONE() {
			JniInitializer.checkInit();
			return getNONENative();
		}

		private static native int getNONENative();
		private static int getOPENH264() {
			JniInitializer.checkInit();
			return getOPENH264Native();
		}

		private static native int getOPENH264Native();
		private static int getINTELQUICKSYNC() {
			JniInitializer.checkInit();
			return getINTELQUICKSYNCNative();
		}

		private static native int getINTELQUICKSYNCNative();
		private static int getNVDECODE() {
			JniInitializer.checkInit();
			return getNVDECODENative();
		}

		private static native int getNVDECODENative();
		private static int getVPX() {
			JniInitializer.checkInit();
			return getVPXNative();
		}

		private static native int getVPXNative();

		//endregion Native helpers
		/**
		 * Initialize internal integer value as to be accessible from native code.
		 *
		 * @param value The integer value.
		 */
		VideoDecoderType(int value) { this.value = value; }

		/** Internal integer value. */
		private int value;

		/**
		 * Provides associated {@link VideoDecoderType} for integer value.
		 *
		 * @param value The {@link VideoDecoderType} value.
		 * @return The associated {@link VideoDecoderType} if {@code value} is in the accepted range of values.
		 */
		static public VideoDecoderType valueOf(int value)
		{
			// Reverse lookup from a native integer; integers that match no constant do not map to
			// a listed decoder.
			return IntegerValuedEnumHelper.fromIntValue(VideoDecoderType.class, value);
		}

        /** Query internal integer value. */
		public int getValue() { return value; }
	}

	//endregion Enumerations

	//region Event arguments
	/**
	 * Event arguments for {@link SoRemoteVizClient#onServiceMessage}.
	 */
   public static class ServiceMessageEventArg extends com.calnedor.inventor.Inventor implements SbEventArg {

		static {
			JarInitializer.checkInit();
		}

		/**
		 * Service message states.
		 */
		public enum States implements IntegerValuedEnum {
			/** Successful connection. */
			CONNECTED(getCONNECTED()),
			/** Disconnection from remote rendering machine. */
			DISCONNECTED(getDISCONNECTED()),
			/** Start network calibration. */
			START_NETWORK_CALIBRATION(getSTARTNETWORKCALIBRATION()),
			/** Finish network calibration. */
			FINISH_NETWORK_CALIBRATION(getFINISHNETWORKCALIBRATION()),
			/** Start bandwidth calibration. */
			START_BANDWIDTH_CALIBRATION(getSTARTBANDWIDTHCALIBRATION()),
			/** Finish bandwidth calibration. */
			FINISH_BANDWIDTH_CALIBRATION(getFINISHBANDWIDTHCALIBRATION()),
			/** Start latency calibration. */
			START_LATENCY_CALIBRATION(getSTARTLATENCYCALIBRATION()),
			/** Finish latency calibration. */
			FINISH_LATENCY_CALIBRATION(getFINISHLATENCYCALIBRATION()),
			/** Pending network calibration. */
			PENDING_NETWORK_CALIBRATION(getPENDINGNETWORKCALIBRATION());
			//region Native helpers
			private static int getCONNECTED() {
				// State values are fetched from native code, so JNI must be initialized before the
				// States constants are created.
				JniInitializer.checkInit();
				return getCONNECTEDNative();
			}

			private static native int getCONNECTEDNative();
			private static int getDISCONNECTED() {
				JniInitializer.checkInit();
				return getDISCONNECTEDNative();
			}

			private static native int getDISCONNECTEDNative();
			private static int getSTARTNETWORKCALIBRATION() {
				JniInitializer.checkInit();
				return getSTARTNETWORKCALIBRATIONNative();
			}

			private static native int getSTARTNETWORKCALIBRATIONNative();
			private static int getFINISHNETWORKCALIBRATION() {
				JniInitializer.checkInit();
				return getFINISHNETWORKCALIBRATIONNative();
			}

			private static native int getFINISHNETWORKCALIBRATIONNative();
			private static int getSTARTBANDWIDTHCALIBRATION() {
				JniInitializer.checkInit();
				return getSTARTBANDWIDTHCALIBRATIONNative();
			}

			private static native int getSTARTBANDWIDTHCALIBRATIONNative();
			private static int getFINISHBANDWIDTHCALIBRATION() {
				JniInitializer.checkInit();
				return getFINISHBANDWIDTHCALIBRATIONNative();
			}

			private static native int getFINISHBANDWIDTHCALIBRATIONNative();
			private static int getSTARTLATENCYCALIBRATION() {
				JniInitializer.checkInit();
				return getSTARTLATENCYCALIBRATIONNative();
			}

			private static native int getSTARTLATENCYCALIBRATIONNative();
			private static int getFINISHLATENCYCALIBRATION() {
				JniInitializer.checkInit();
				return getFINISHLATENCYCALIBRATIONNative();
			}

			private static native int getFINISHLATENCYCALIBRATIONNative();
			private static int getPENDINGNETWORKCALIBRATION() {
				JniInitializer.checkInit();
				return getPENDINGNETWORKCALIBRATIONNative();
			}

			private static native int getPENDINGNETWORKCALIBRATIONNative();

			//endregion Native helpers

			/**
			 * Initialize internal integer value as to be accessible from native code.
			 *
			 * @param value The integer value.
			 */
			States(int value) { this.value = value; }

			/** Internal integer value. */
			private int value;

			/**
			 * Provides associated {@link States} for integer value.
			 *
			 * @param value The {@link States} value.
			 * @return The associated {@link States} if {@code value} is in the accepted range of values.
			 */
			static public States valueOf(int value) {
				// Reverse lookup from the integer the native side reports for a state.
				return IntegerValuedEnumHelper.fromIntValue(States.class, value);
			}

			/**
			 * Query internal integer value.
			 *
			 * @return Internal integer value.
			 */
			public int getValue() {
				return value;
            }
		}

   		/**
   		 * Handle type used only for instances this class creates itself, so the native object is
   		 * deleted when the wrapper releases it.
   		 */
   		private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle
		{
            static {
                // JNI must be ready before the native delete method can be bound.
                JniInitializer.checkInit();
            }
			private static native void deleteNativeHandleImpl(final long handle);
			public NativeResourceHandle(com.calnedor.inventor.Inventor source, final long handle, com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand) {
				super(source, handle, constructorCommand);
			}

			protected void deleteNativeHandle(final long handle) {
				// Frees the native event argument owned by this wrapper.
				deleteNativeHandleImpl(handle);
			}
		}
		
		//region Native helpers

		@Override
		protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, long handle) {
			
			// Only instances created here own their native object; handles wrapping an existing
			// native object use a plain handle that does not delete it.
			if (constructorCommand == ConstructorCommand.CreateInstance) {
				return new NativeResourceHandle(this, handle, constructorCommand);
			} else {
				return new com.calnedor.internal.NativeResourceHandle(this, handle, constructorCommand);
			}
		}

		/* Public ctor & initializer helpers. */
		protected ServiceMessageEventArg(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle){ 
			super(constructorCommand, handle);
			// Fields are initialized after the base constructor has stored the native handle.
			initializeFields();
			
		}
		private static native long ctorImpl(long clientHandle, int state, short[] renderAreaSizeImage, String details);

		private static native void setValueImpl(long handle, long srcHandle);

		private static native long getSourceImpl(long handle);

		private static native void getRenderAreaSizeImpl(long handle, short[] renderAreaSize);

		private static native String getDetailsImpl(long handle);

		private static native int getStateImpl(long handle);

   		//endregion

		//region Public API

		/**
		 * {@link ServiceMessageEventArg} constructor.
		 *
		 * @param client The {@link SoRemoteVizClient} source of the event.
		 * @param state Service state.
		 * @param renderAreaSize Render area size.
		 * @param details Service details.
		 */
		public ServiceMessageEventArg(SoRemoteVizClient client, SoRemoteVizClient.ServiceMessageEventArg.States state, SbVec2s renderAreaSize, String details) {
			// A null client is passed to native code as the zero handle and a null size as a null
			// array, so the native side receives an event with no source or no size.
			this(ConstructorCommand.CreateInstance, ctorImpl(((client != null) ?  client.getNativeResourceHandle() :
				com.calnedor.inventor.Inventor.ZeroHandle), state.getValue(), ((renderAreaSize != null) ? renderAreaSize.array : null), details));

		}

		/**
		 * Calls `setValue` on the underlying Open Inventor’s `SoRemoteVizClient::ServiceMessageEventArg` instance.
		 *
		 * @param arg The `SoRemoteVizClient.ServiceMessageEventArg` to get the value from
		 */
		public void setValue(SoRemoteVizClient.ServiceMessageEventArg arg) {
			// Copies the native contents of arg into this instance; arg must not be null, since
			// its handle is read directly.
			setValueImpl(this.getNativeResourceHandle(), arg.getNativeResourceHandle());
		}

		/**
		 * Source {@link SoRemoteVizClient}.
		 *
		 * @return Event source.
		 */
		@Override
		public SoRemoteVizClient getSource() {
			// Maps the native source pointer back to its Java wrapper object.
			return ObjectManager.getManagedObjectFor(SoRemoteVizClient.class, getSourceImpl(this.getNativeResourceHandle()));
		}

		/**
		 * Retrieves the render area size.
		 *
		 * @return The size of the render area in pixels.
		 */
		public SbVec2s getRenderAreaSize() {
			// A fresh vector is filled in place by native code through its backing array, so
			// callers get a copy that does not track later changes.
			SbVec2s arg = new SbVec2s();
			getRenderAreaSizeImpl(this.getNativeResourceHandle(), arg.array);
			return arg;
		}

		/**
		 * Retrieves the service details message.
		 *
		 * This message contains a detailed message about the current service state.
		 *
		 * @return The service detailed message.
		 */
		public String getDetails() {
			return getDetailsImpl(this.getNativeResourceHandle());
		}

		/**
		 * Retrieves the current service state
		 * @return The current service state
		 */
		public States getState() {
			// Converts the native state integer into the matching States constant.
			return IntegerValuedEnumHelper.fromIntValue(States.class, getStateImpl(this.getNativeResourceHandle()));
		}

		//endregion
    };

	/**
	 * Event arguments for {@link SoRemoteVizClient#onRenderAreaResize}.
	 */
	public static class RenderAreaSizeEventArg extends com.calnedor.inventor.Inventor implements SbEventArg {

		static {
			JarInitializer.checkInit();
		}

		private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle
        {
            static {
                JniInitializer.checkInit();
            }
	
            private static native void deleteNativeHandleImpl(final long handle);
            public NativeResourceHandle(com.calnedor.inventor.Inventor source, final long handle, com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand) {
                super(source, handle, constructorCommand);
            }

            protected void deleteNativeHandle(final long handle) {
                deleteNativeHandleImpl(handle);
            }
        }
	
		@Override
        protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
			
            // Only instances created here own and delete their native object; wrappers of existing
            // native objects do not.
            if (constructorCommand == ConstructorCommand.CreateInstance) {
                return new NativeResourceHandle(this, handle, constructorCommand);
            } else {
                return new com.calnedor.internal.NativeResourceHandle(this, handle, constructorCommand);
            }
        }
	
        protected RenderAreaSizeEventArg(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
            super(constructorCommand, handle);
            initializeFields();
        }
	
		private static native long ctorImpl(long clientHandle, short[] sizeImage);

		private static native void setValueImpl(long handle, long srcHandle);

		private static native long getSourceImpl(long handle);

		/**
		 * {@link RenderAreaSizeEventArg} constructor.
		 * @param client The {@link SoRemoteVizClient} source of the event.
		 * @param size Render area size.
		 */
		public RenderAreaSizeEventArg(SoRemoteVizClient client, SbVec2s size) {
			// A null client becomes the zero handle and a null size a null array when passed to
			// native code.
			this(ConstructorCommand.CreateInstance, ctorImpl(((client != null) ?  client.getNativeResourceHandle() :
				com.calnedor.inventor.Inventor.ZeroHandle), ((size != null) ? size.array : null)));
		}

		private static native void getSizeImpl(long handle, short[] result);

		/**
		 * Calls `setValue` on the underlying Open Inventor’s `SoRemoteVizClient::RenderAreaSizeEventArg` instance.
		 *
		 * @param arg The `SoRemoteVizClient.RenderAreaSizeEventArg` to get the value from
		 */
		public void setValue(SoRemoteVizClient.RenderAreaSizeEventArg arg) {
			// Copies the native contents of arg into this instance; arg must not be null.
			setValueImpl(this.getNativeResourceHandle(), arg.getNativeResourceHandle());
		}

		/**
		 * Source {@link SoRemoteVizClient}.
		 *
		 * @return Event source.
		 */
		@Override
		public SoRemoteVizClient getSource() {
			return ObjectManager.getManagedObjectFor(SoRemoteVizClient.class, getSourceImpl(this.getNativeResourceHandle()));
		}

		/**
		 * Retrieve the event details.
		 *
		 * @return An {@link SbVec2s} vector with the new size provided by the event.
		 */
		public SbVec2s getSize() {
			// Native code writes the size into the new vector's backing array, so the returned
			// vector is a snapshot.
			SbVec2s arg = new SbVec2s();
			getSizeImpl(this.getNativeResourceHandle(), arg.array);
			return arg;
		}
	};

	/**
	 * Event arguments for {@link SoRemoteVizClient#onReceivedMessage}.
	 */
	public static class MessageEventArg extends com.calnedor.inventor.Inventor implements SbEventArg {

		static {
			JarInitializer.checkInit();
		}

		private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle
        {
            static {
                JniInitializer.checkInit();
            }
	
            private static native void deleteNativeHandleImpl(final long handle);
            public NativeResourceHandle(com.calnedor.inventor.Inventor source, final long handle, com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand) {
                super(source, handle, constructorCommand);
            }

            protected void deleteNativeHandle(final long handle) {
                deleteNativeHandleImpl(handle);
            }
        }
	
		@Override
        protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
			
            // Only instances created here own and delete their native object; wrappers of existing
            // native objects do not.
            if (constructorCommand == ConstructorCommand.CreateInstance) {
                return new NativeResourceHandle(this, handle, constructorCommand);
            } else {
                return new com.calnedor.internal.NativeResourceHandle(this, handle, constructorCommand);
            }
        }
	
        protected MessageEventArg(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
            super(constructorCommand, handle);
            initializeFields();
        }
	
		private static native long ctorImpl(long clientHandle, String message);

		private static native void setValueImpl(long handle, long srcHandle);

		private static native long getSourceImpl(long handle);

		private static native String getMessageImpl(long handle);

		//region Public API

		/**
		 * {@link MessageEventArg} constructor.
		 *
		 * @param client The {@link SoRemoteVizClient} source of the event.
		 * @param message Message string.
		 */
		public MessageEventArg(SoRemoteVizClient client, String message) {
			// A null client is passed as the zero handle; the message string is handed to native
			// code as is.
			this(ConstructorCommand.CreateInstance, ctorImpl(((client != null) ?  client.getNativeResourceHandle() :
				com.calnedor.inventor.Inventor.ZeroHandle), message));
		}

		/**
		 * Calls `setValue` on the underlying Open Inventor’s `SoRemoteVizClient::MessageEventArg` instance.
		 *
		 * @param arg The `SoRemoteVizClient.MessageEventArg` to get the value from
		 */
		public void setValue(SoRemoteVizClient.MessageEventArg arg) {
			// Copies the native contents of arg into this instance; arg must not be null.
			setValueImpl(this.getNativeResourceHandle(), arg.getNativeResourceHandle());
		}

		/**
		 * Source {@link SoRemoteVizClient}.
		 *
		 * @return Event source.
		 */
		@Override
		public SoRemoteVizClient getSource() {
			return ObjectManager.getManagedObjectFor(SoRemoteVizClient.class, getSourceImpl(this.getNativeResourceHandle()));
		}

		/**
		 * Message string.
		 *
		 * @return The actual message.
		 */
		public String getMessage() {
			return getMessageImpl(this.getNativeResourceHandle());
		}

		//endregion
	}
	
	/**
	 * Event arguments for {@link SoRemoteVizClient#onReceivedBinaryMessage}.
	 */
   public static class BinaryMessageEventArg extends com.calnedor.inventor.Inventor implements SbEventArg {

		static {
			JarInitializer.checkInit();
		}

		//region Native helpers
		private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle
        {
            static {
                JniInitializer.checkInit();
            }
	
            private static native void deleteNativeHandleImpl(final long handle);
            public NativeResourceHandle(com.calnedor.inventor.Inventor source, final long handle, com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand) {
                super(source, handle, constructorCommand);
            }

            protected void deleteNativeHandle(final long handle) {
                deleteNativeHandleImpl(handle);
            }
        }
	
		@Override
        protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
			
            // Only instances created here own and delete their native object; wrappers of existing
            // native objects do not.
            if (constructorCommand == ConstructorCommand.CreateInstance) {
                return new NativeResourceHandle(this, handle, constructorCommand);
            } else {
                return new com.calnedor.internal.NativeResourceHandle(this, handle, constructorCommand);
            }
        }
	
        protected BinaryMessageEventArg(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
            super(constructorCommand, handle);
            initializeFields();
        }
	
		private static native long ctorImpl(long clientHandle, long bufferHandle);

		private static native void setValueImpl(long handle, long srcHandle);

		private static native long getSourceImpl(long handle);

		private static native long getBufferImpl(long handle);

		//endregion

		public BinaryMessageEventArg(SoRemoteVizClient client, SoCpuBufferObject buffer) {
			// A null client or a null buffer is passed to native code as the zero handle.
			this(ConstructorCommand.CreateInstance, ctorImpl(((client != null) ?  client.getNativeResourceHandle() :
				com.calnedor.inventor.Inventor.ZeroHandle), ((buffer != null) ? buffer.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle)));

		}

		/**
		 * Calls `setValue` on the underlying Open Inventor’s `SoRemoteVizClient::BinaryMessageEventArg` instance.
		 *
		 * @param arg The `SoRemoteVizClient.BinaryMessageEventArg` to get the value from
		 */
		public void setValue(SoRemoteVizClient.BinaryMessageEventArg arg) {
			// Copies the native contents of arg into this instance; arg must not be null.
			setValueImpl(this.getNativeResourceHandle(), arg.getNativeResourceHandle());
		}

		/**
		 * Source {@link SoRemoteVizClient}.
		 *
		 * @return Event source.
		 */
		@Override
		public SoRemoteVizClient getSource() {
			return ObjectManager.getManagedObjectFor(SoRemoteVizClient.class, getSourceImpl(this.getNativeResourceHandle()));
		}

		/**
		 * Returns the message payload wrapped as a Java buffer object for the native buffer
		 * pointer.
		 */
		public SoCpuBufferObject getBuffer() {
			return ObjectManager.getManagedObjectFor(SoCpuBufferObject.class, getBufferImpl(this.getNativeResourceHandle()));
		}
    };

	/**
	 * Event arguments for {@link SoRemoteVizClient#onReceivedFrame} and {@link SoRemoteVizClient#onDecodedFrame}.
	 */
	public static class FrameEventArg extends com.calnedor.inventor.Inventor implements SbEventArg {

		static {
			JarInitializer.checkInit();
		}

		private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle
        {
            static {
                JniInitializer.checkInit();
            }
	
            private static native void deleteNativeHandleImpl(final long handle);
            public NativeResourceHandle(com.calnedor.inventor.Inventor source, final long handle, com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand) {
                super(source, handle, constructorCommand);
            }

            protected void deleteNativeHandle(final long handle) {
                deleteNativeHandleImpl(handle);
            }
        }
	
		@Override
        protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
			
            // Only instances created here own and delete their native object; wrappers of existing
            // native objects do not.
            if (constructorCommand == ConstructorCommand.CreateInstance) {
                return new NativeResourceHandle(this, handle, constructorCommand);
            } else {
                return new com.calnedor.internal.NativeResourceHandle(this, handle, constructorCommand);
            }
        }
	
        protected FrameEventArg(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
            super(constructorCommand, handle);
            initializeFields();
        }
	
		private static native long getSourceImpl(long handle);

		private static native boolean isLosslessImpl(long handle);

		private static native long getIdImpl(long handle);

		private static native long getDataLengthImpl(long handle);

		private static native void setValueImpl(long handle, long srcHandle);

		private static native String getMessageImpl(long handle);

		/**
		 * The native argument order differs from the Java constructor only in taking the client
		 * handle first; keep both in step when changing either.
		 */
		private static native long ctorImpl(long clientHandle, long id, long dataLength, boolean lossless, String message);

		//region Public API

		/**
		 * {@link FrameEventArg} constructor.
		 *
		 * @param client The {@link SoRemoteVizClient} source of the event.
		 * @param id  Frame identifier.
		 * @param dataLength Frame data length.
		 * @param lossless Is the frame codec lossless ?
		 * @param message String message.
		 */
		public FrameEventArg(SoRemoteVizClient client, final long id, final long dataLength, final boolean lossless, final String message) {
			// A null client is passed to native code as the zero handle.
			this(ConstructorCommand.CreateInstance, ctorImpl(((client != null) ?  client.getNativeResourceHandle() :
				com.calnedor.inventor.Inventor.ZeroHandle),id,dataLength,lossless,message));
		}

		/**
		 * Calls `setValue` on the underlying Open Inventor’s `SoRemoteVizClient::FrameEventArg` instance.
		 *
		 * @param arg The `SoRemoteVizClient.FrameEventArg` to get the value from
		 */
		public void setValue(SoRemoteVizClient.FrameEventArg arg) {
			// Copies the native contents of arg into this instance; arg must not be null.
			setValueImpl(this.getNativeResourceHandle(), arg.getNativeResourceHandle());
		}

		/**
		 * Source {@link SoRemoteVizClient}.
		 *
		 * @return Event source.
		 */
		@Override
		public SoRemoteVizClient getSource() {
			return ObjectManager.getManagedObjectFor(SoRemoteVizClient.class, getSourceImpl(this.getNativeResourceHandle()));
		}

		/**
		 * Return the frame message.
		 *
		 * @return The frame message.
		 */
		public String getMessage() {
			return getMessageImpl(this.getNativeResourceHandle());
		}

		/**
		 * Return the frame identifier.
		 *
		 * @return The frame id.
		 */
		public long getId() {
			return getIdImpl(this.getNativeResourceHandle());
		};

		/**
		 * Returns `true` if the frame uses a lossless codec, `false` if lossy codec.
		 *
		 * @return `false` if lossy codec, `true` if lossless codec.
		 */
		public boolean isLossless() {
			return isLosslessImpl(this.getNativeResourceHandle());
		};

		/**
		 * Returns the frame data length.
		 *
		 * @return The frame data length.
		 */
		public long getDataLength() {
			return getDataLengthImpl(this.getNativeResourceHandle());
		}

		//endregion
	}

	/**
	 * Event arguments for {@link SoRemoteVizClient#onKeyboardEvent}.
	 */
   public static class KeyboardEventArg extends com.calnedor.inventor.Inventor implements SbEventArg {

		static {
			JarInitializer.checkInit();
		}
		//region Native helpers
		private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle
        {
            static {
                JniInitializer.checkInit();
            }
	
            private static native void deleteNativeHandleImpl(final long handle);
            public NativeResourceHandle(com.calnedor.inventor.Inventor source, final long handle, com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand) {
                super(source, handle, constructorCommand);
            }

            protected void deleteNativeHandle(final long handle) {
                deleteNativeHandleImpl(handle);
            }
        }
	
		@Override
        protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
			
            // Only instances created here own and delete their native object; wrappers of existing
            // native objects do not.
            if (constructorCommand == ConstructorCommand.CreateInstance) {
                return new NativeResourceHandle(this, handle, constructorCommand);
            } else {
                return new com.calnedor.internal.NativeResourceHandle(this, handle, constructorCommand);
            }
        }
	
        protected KeyboardEventArg(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
            super(constructorCommand, handle);
            initializeFields();
        }
	
		private static native long ctorImpl(long clientHandle, long eventHandle);

		private static native void setValueImpl(long handle, long srcHandle);

		private static native long getSourceImpl(long handle);

		private static native long getKeyboardEventImpl(long handle);

		//endregion

		public KeyboardEventArg(SoRemoteVizClient client, SoKeyboardEvent event) {
			// A null client or a null event is passed to native code as the zero handle.
			this(ConstructorCommand.CreateInstance, ctorImpl(((client != null) ?  client.getNativeResourceHandle() :
				com.calnedor.inventor.Inventor.ZeroHandle), ((event != null) ? event.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle)));

		}

		/**
		 * Calls `setValue` on the underlying Open Inventor’s `SoRemoteVizClient::KeyboardEventArg` instance.
		 *
		 * @param arg The `SoRemoteVizClient.KeyboardEventArg` to get the value from
		 */
		public void setValue(SoRemoteVizClient.KeyboardEventArg arg) {
			setValueImpl(this.getNativeResourceHandle(), arg.getNativeResourceHandle());
		}

		/**
		 * Source {@link SoRemoteVizClient}.
		 *
		 * @return Event source.
		 */
		@Override
		public SoRemoteVizClient getSource() {
			return ObjectManager.getManagedObjectFor(SoRemoteVizClient.class, getSourceImpl(this.getNativeResourceHandle()));
		}

		/**
		 * Returns the keyboard event.
		 *
		 * @return Received keyboard event.
		 */
		public SoKeyboardEvent getKeyboardEvent() {
			// Returns the Java wrapper for the native keyboard event held by this argument.
			return ObjectManager.getManagedObjectFor(SoKeyboardEvent.class, getKeyboardEventImpl(this.getNativeResourceHandle()));
		}
    };

	/**
	 * Event arguments for {@link SoRemoteVizClient#onMouseWheelEvent}.
	 */
   public static class MouseWheelEventArg extends com.calnedor.inventor.Inventor implements SbEventArg {

		static {
			JarInitializer.checkInit();
		}
		//region Native helpers
		private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle
        {
            static {
                JniInitializer.checkInit();
            }
	
            private static native void deleteNativeHandleImpl(final long handle);
            public NativeResourceHandle(com.calnedor.inventor.Inventor source, final long handle, com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand) {
                super(source, handle, constructorCommand);
            }

            protected void deleteNativeHandle(final long handle) {
                deleteNativeHandleImpl(handle);
            }
        }
	
		@Override
        protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
			
            // Only instances created here own and delete their native object; wrappers of existing
            // native objects do not.
            if (constructorCommand == ConstructorCommand.CreateInstance) {
                return new NativeResourceHandle(this, handle, constructorCommand);
            } else {
                return new com.calnedor.internal.NativeResourceHandle(this, handle, constructorCommand);
            }
        }
	
        protected MouseWheelEventArg(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
            super(constructorCommand, handle);
            initializeFields();
        }
	
		private static native long ctorImpl(long clientHandle, long eventHandle);

		private static native void setValueImpl(long handle, long srcHandle);

		private static native long getSourceImpl(long handle);

		private static native long getMouseWheelEventImpl(long handle);

		//endregion

		public MouseWheelEventArg(SoRemoteVizClient client, SoMouseWheelEvent event) {
			// A null client or a null event is passed to native code as the zero handle.
			this(ConstructorCommand.CreateInstance, ctorImpl(((client != null) ?  client.getNativeResourceHandle() :
				com.calnedor.inventor.Inventor.ZeroHandle), ((event != null) ? event.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle)));

		}

		/**
		 * Calls `setValue` on the underlying Open Inventor’s `SoRemoteVizClient::MouseWheelEventArg` instance.
		 *
		 * @param arg The `SoRemoteVizClient.MouseWheelEventArg` to get the value from
		 */
		public void setValue(SoRemoteVizClient.MouseWheelEventArg arg) {
			setValueImpl(this.getNativeResourceHandle(), arg.getNativeResourceHandle());
		}

		/**
		 * Source {@link SoRemoteVizClient}.
		 *
		 * @return Event source.
		 */
		@Override
		public SoRemoteVizClient getSource() {
			return ObjectManager.getManagedObjectFor(SoRemoteVizClient.class, getSourceImpl(this.getNativeResourceHandle()));
		}

		/**
		 * Returns the mouse wheel event.
		 *
		 * @return Received mouse event.
		 */
		public SoMouseWheelEvent getMouseWheelEvent() {
			return ObjectManager.getManagedObjectFor(SoMouseWheelEvent.class, getMouseWheelEventImpl(this.getNativeResourceHandle()));
		}
    };

	/**
	 * Event arguments for {@link SoRemoteVizClient#onMouseButtonEvent}.
	 */
	public static class MouseButtonEventArg extends com.calnedor.inventor.Inventor implements SbEventArg {

		static {
			JarInitializer.checkInit();
		}
		private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle
        {
            static {
                JniInitializer.checkInit();
            }
	
            private static native void deleteNativeHandleImpl(final long handle);
            public NativeResourceHandle(com.calnedor.inventor.Inventor source, final long handle, com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand) {
                super(source, handle, constructorCommand);
            }

            protected void deleteNativeHandle(final long handle) {
                deleteNativeHandleImpl(handle);
            }
        }
	
		@Override
        protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
			
            // Only instances created here own and delete their native object; wrappers of existing
            // native objects do not.
            if (constructorCommand == ConstructorCommand.CreateInstance) {
                return new NativeResourceHandle(this, handle, constructorCommand);
            } else {
                return new com.calnedor.internal.NativeResourceHandle(this, handle, constructorCommand);
            }
        }
	
        protected MouseButtonEventArg(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
            super(constructorCommand, handle);
            initializeFields();
        }
	
		private static native long ctorImpl(long clientHandle, long eventHandle);

		private static native void setValueImpl(long handle, long srcHandle);

		private static native long getSourceImpl(long handle);

		private static native long getMouseButtonEventImpl(long handle);

		public MouseButtonEventArg(SoRemoteVizClient client, SoMouseButtonEvent event) {
			// A null client or a null event is passed to native code as the zero handle.
			this(ConstructorCommand.CreateInstance, ctorImpl(((client != null) ?  client.getNativeResourceHandle() :
				com.calnedor.inventor.Inventor.ZeroHandle), ((event != null) ? event.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle)));

		}

		/**
		 * Calls `setValue` on the underlying Open Inventor’s `SoRemoteVizClient::MouseButtonEventArg` instance.
		 *
		 * @param arg The `SoRemoteVizClient.MouseButtonEventArg` to get the value from
		 */
		public void setValue(SoRemoteVizClient.MouseButtonEventArg arg) {
			setValueImpl(this.getNativeResourceHandle(), arg.getNativeResourceHandle());
		}

		/**
		 * Source {@link SoRemoteVizClient}.
		 *
		 * @return Event source.
		 */
		@Override
		public SoRemoteVizClient getSource() {
			return ObjectManager.getManagedObjectFor(SoRemoteVizClient.class, getSourceImpl(this.getNativeResourceHandle()));
		}

		/**
		 * Returns the mouse button event.
		 *
		 * @return Received mouse event.
		 */
		public SoMouseButtonEvent getMouseButtonEvent() {
			return ObjectManager.getManagedObjectFor(SoMouseButtonEvent.class, getMouseButtonEventImpl(this.getNativeResourceHandle()));
		}
    };

	/**
	 * Event arguments for {@link SoRemoteVizClient#onMouseLocationEvent}.
	 */
	public static class MouseLocationEventArg extends com.calnedor.inventor.Inventor implements SbEventArg {

		static {
			JarInitializer.checkInit();
		}
    
		private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle
        {
            static {
                JniInitializer.checkInit();
            }
	
            private static native void deleteNativeHandleImpl(final long handle);
            public NativeResourceHandle(com.calnedor.inventor.Inventor source, final long handle, com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand) {
                super(source, handle, constructorCommand);
            }

            protected void deleteNativeHandle(final long handle) {
                deleteNativeHandleImpl(handle);
            }
        }
	
		@Override
        protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
			
            // Only instances created here own and delete their native object; wrappers of existing
            // native objects do not.
            if (constructorCommand == ConstructorCommand.CreateInstance) {
                return new NativeResourceHandle(this, handle, constructorCommand);
            } else {
                return new com.calnedor.internal.NativeResourceHandle(this, handle, constructorCommand);
            }
        }
	
        protected MouseLocationEventArg(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
            super(constructorCommand, handle);
            initializeFields();
        }
	
		private static native long ctorImpl(long clientHandle, long eventHandle);

		private static native void setValueImpl(long handle, long srcHandle);

		private static native long getSourceImpl(long handle);

		private static native long getMouseLocationEventImpl(long handle);

		public MouseLocationEventArg(SoRemoteVizClient client, SoLocation2Event event) {
			// A null client or a null event is passed to native code as the zero handle.
			this(ConstructorCommand.CreateInstance, ctorImpl(((client != null) ?  client.getNativeResourceHandle() :
				com.calnedor.inventor.Inventor.ZeroHandle), ((event != null) ? event.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle)));

		}

		/**
		 * Calls `setValue` on the underlying Open Inventor’s `SoRemoteVizClient::MouseLocationEventArg` instance.
		 *
		 * @param arg The `SoRemoteVizClient.MouseLocationEventArg` to get the value from
		 */
		public void setValue(SoRemoteVizClient.MouseLocationEventArg arg) {
			setValueImpl(this.getNativeResourceHandle(), arg.getNativeResourceHandle());
		}

		/**
		 * Source {@link SoRemoteVizClient}.
		 *
		 * @return Event source.
		 */
		@Override
		public SoRemoteVizClient getSource() {
			return ObjectManager.getManagedObjectFor(SoRemoteVizClient.class, getSourceImpl(this.getNativeResourceHandle()));
		}

        /**
		 * Returns the mouse location event.
		 *
		 * @return Received mouse event.
		 */
        public SoLocation2Event getMouseLocationEvent() {
			return ObjectManager.getManagedObjectFor(SoLocation2Event.class, getMouseLocationEventImpl(this.getNativeResourceHandle()));
		}
    };

	/**
	 * Event arguments for {@link SoRemoteVizClient#onTouchEvent}.
	 */
	public static class TouchEventArg extends com.calnedor.inventor.Inventor implements SbEventArg {

		static {
			JarInitializer.checkInit();
		}

		private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle
        {
            static {
                JniInitializer.checkInit();
            }
	
            private static native void deleteNativeHandleImpl(final long handle);
            public NativeResourceHandle(com.calnedor.inventor.Inventor source, final long handle, com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand) {
                super(source, handle, constructorCommand);
            }

            protected void deleteNativeHandle(final long handle) {
                deleteNativeHandleImpl(handle);
            }
        }
	
		@Override
        protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
			
            // Only instances created here own and delete their native object; wrappers of existing
            // native objects do not.
            if (constructorCommand == ConstructorCommand.CreateInstance) {
                return new NativeResourceHandle(this, handle, constructorCommand);
            } else {
                return new com.calnedor.internal.NativeResourceHandle(this, handle, constructorCommand);
            }
        }
	
        protected TouchEventArg(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle) {
            super(constructorCommand, handle);
            initializeFields();
        }
	
		private static native long ctorImpl(long clientHandle, long eventHandle);

		private static native void setValueImpl(long handle, long srcHandle);

		private static native long getSourceImpl(long handle);

		private static native long getTouchEventImpl(long handle);

		public TouchEventArg(SoRemoteVizClient client, SoTouchEvent event) {
			// A null client or a null event is passed to native code as the zero handle.
			this(ConstructorCommand.CreateInstance, ctorImpl(((client != null) ?  client.getNativeResourceHandle() :
				com.calnedor.inventor.Inventor.ZeroHandle), ((event != null) ? event.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle)));

		}

		/**
		 * Calls `setValue` on the underlying Open Inventor’s `SoRemoteVizClient::TouchEventArg` instance.
		 *
		 * @param arg The `SoRemoteVizClient.TouchEventArg` to get the value from
		 */
		public void setValue(SoRemoteVizClient.TouchEventArg arg) {
			setValueImpl(this.getNativeResourceHandle(), arg.getNativeResourceHandle());
		}

		/**
		 * Source {@link SoRemoteVizClient}.
		 *
		 * @return Event source.
		 */
		@Override
		public SoRemoteVizClient getSource() {
			return ObjectManager.getManagedObjectFor(SoRemoteVizClient.class, getSourceImpl(this.getNativeResourceHandle()));
		}

		/**
		 * Returns the touch event.
		 *
		 * @return Received touch event.
		 */
		public SoTouchEvent getTouchEvent() {
			return ObjectManager.getManagedObjectFor(SoTouchEvent.class, getTouchEventImpl(this.getNativeResourceHandle()));
		}
    };
//endregion End Event Arguments

	//region Native helpers

	/* Public ctor & initializer helpers. */
	protected SoRemoteVizClient(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long handle){ 
		super(constructorCommand, handle);
		// Fields are initialized on the Java side before the native field handles are wrapped, so
		// the field lookups below run against a fully constructed base.
		initializeFields();
		
			// Field wrappers are looked up by their native field name, so each string must match
			// the name the native node registers; a mismatch leaves the final field bound to
			// whatever the lookup returns for an unknown field.
			this.connect = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(), "connect"));
			this.ipAddress = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(this.getNativeResourceHandle(), "ipAddress"));
			this.port = ObjectManager.getManagedObjectFor(SoSFUShort.class, getFieldHandle(this.getNativeResourceHandle(), "port"));
			this.renderAreaName = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(this.getNativeResourceHandle(), "renderAreaName"));
			// The enum class is passed so the multi-valued field can map its stored integers back
			// to VideoDecoderType constants.
			this.videoDecoders = ObjectManager.getManagedObjectFor(SoMFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "videoDecoders"), SoRemoteVizClient.VideoDecoderType.class);
			this.connectionParameters = ObjectManager.getManagedObjectFor(SoMFVec2String.class, getFieldHandle(this.getNativeResourceHandle(), "connectionParameters"));
			// The enum class is passed so the single-valued field converts its integer to and from
			// DisplayModes constants.
			this.displayMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "displayMode"), SoRemoteVizClient.DisplayModes.class);
		
		
		// Event handlers are created after the native handle exists, because each handler reads
		// the outer node's native handle when it registers with the native event.
		onServiceMessage = new OnServiceMessageEventHandler();
		
		onReceivedMessage = new OnReceivedMessageEventHandler();
		
		onReceivedBinaryMessage = new OnReceivedBinaryMessageEventHandler();
		
		onRenderAreaResize = new OnRenderAreaResizeEventHandler();
		
		onReceivedFrame = new OnReceivedFrameEventHandler();
		
		onDecodedFrame = new OnDecodedFrameEventHandler();
		
		onMouseLocationEvent = new OnMouseLocationEventEventHandler();
		
		onMouseButtonEvent = new OnMouseButtonEventEventHandler();
		
		onMouseWheelEvent = new OnMouseWheelEventEventHandler();
		
		onKeyboardEvent = new OnKeyboardEventEventHandler();
		
		onTouchEvent = new OnTouchEventEventHandler();
		
	}

	/**
	 * Returns the class type id.
	 *
	 * @return A string representation of the class type identifier.
	 */
	static native String getClassTypeId();

	private static native void enableSecureConnectionImpl(long handle, String certificateFile, String certificateKeyFile, int securityProtocols, String certificatePassphrase);

	private static native void sendMessageImpl(long handle, String message);

	/**
	 * Binary overload of sendMessageImpl, taking a buffer handle instead of a string.
	 */
	private static native void sendMessageImpl1(long handle, long buffer);

	private static native long ctorImpl();

	private static native boolean isImageStreamingSupportedImpl(long handle);

	private static native int getEnabledSecurityProtocolsImpl(long handle);

	private static native int getVideoDecoderImpl(long handle);

	private static native void requestRenderAreaSizeImpl(long handle, short[] size);

	private static native void getContainerSizeImpl(long handle, short[] result);

	private static native int getStreamingModeImpl(long handle);

	private static native void getRenderAreaSizeImpl(long handle, short[] result);

	private static native boolean isSecureConnectionImpl(long handle);

	private static native boolean isVideoStreamingSupportedImpl(long handle);

	private static native long addOnServiceMessageEventHandler(long handle, OnServiceMessageEventHandler handler, String argumentClass);

	private static native boolean removeOnServiceMessageEventHandler(long handle, long nativeEventHandlerHandle);

	private static native long addOnReceivedMessageEventHandler(long handle, OnReceivedMessageEventHandler handler, String argumentClass);

	private static native boolean removeOnReceivedMessageEventHandler(long handle, long nativeEventHandlerHandle);

	private static native long addOnReceivedBinaryMessageEventHandler(long handle, OnReceivedBinaryMessageEventHandler handler, String argumentClass);

	private static native boolean removeOnReceivedBinaryMessageEventHandler(long handle, long nativeEventHandlerHandle);

	private static native long addOnRenderAreaResizeEventHandler(long handle, OnRenderAreaResizeEventHandler handler, String argumentClass);

	private static native boolean removeOnRenderAreaResizeEventHandler(long handle, long nativeEventHandlerHandle);

	private static native long addOnReceivedFrameEventHandler(long handle, OnReceivedFrameEventHandler handler, String argumentClass);

	private static native boolean removeOnReceivedFrameEventHandler(long handle, long nativeEventHandlerHandle);

	private static native long addOnDecodedFrameEventHandler(long handle, OnDecodedFrameEventHandler handler, String argumentClass);

	private static native boolean removeOnDecodedFrameEventHandler(long handle, long nativeEventHandlerHandle);

	private static native long addOnMouseLocationEventEventHandler(long handle, OnMouseLocationEventEventHandler handler, String argumentClass);

	private static native boolean removeOnMouseLocationEventEventHandler(long handle, long nativeEventHandlerHandle);

	private static native long addOnMouseButtonEventEventHandler(long handle, OnMouseButtonEventEventHandler handler, String argumentClass);

	private static native boolean removeOnMouseButtonEventEventHandler(long handle, long nativeEventHandlerHandle);

	private static native long addOnMouseWheelEventEventHandler(long handle, OnMouseWheelEventEventHandler handler, String argumentClass);

	private static native boolean removeOnMouseWheelEventEventHandler(long handle, long nativeEventHandlerHandle);

	private static native long addOnKeyboardEventEventHandler(long handle, OnKeyboardEventEventHandler handler, String argumentClass);

	private static native boolean removeOnKeyboardEventEventHandler(long handle, long nativeEventHandlerHandle);

	private static native long addOnTouchEventEventHandler(long handle, OnTouchEventEventHandler handler, String argumentClass);

	private static native boolean removeOnTouchEventEventHandler(long handle, long nativeEventHandlerHandle);

	//endregion

	//region Public API
	/**
	 * Initialize and configure a secure connection for the client, allowing TLS 1.1, TLS 1.2 and TLS 1.3.
	 *
	 * @param certificateFile Certificate file.
	 * @param certificateKeyFile Key file.
	 */
	public void enableSecureConnection(String certificateFile, String certificateKeyFile) {
		enableSecureConnectionImpl(this.getNativeResourceHandle(), certificateFile, certificateKeyFile, SoRemoteVizClient.SecurityProtocols.TLSv1_1.getValue() | SoRemoteVizClient.SecurityProtocols.TLSv1_2.getValue() | SoRemoteVizClient.SecurityProtocols.TLSv1_3.getValue(), "");
	}

	/**
	 * Initialize and configure a secure connection for the client.
	 *
	 * @param certificateFile Certificate file.
	 * @param certificateKeyFile Key file.
	 * @param securityProtocols Security protocols to use.
	 */
	public void enableSecureConnection(String certificateFile, String certificateKeyFile, SecurityProtocols securityProtocols) {
		// An empty passphrase is passed when none is given.
		enableSecureConnection(certificateFile, certificateKeyFile, securityProtocols, "");
	}

	/**
	 * Initialize and configure a secure connection for the client.
	 *
	 * @param certificateFile Certificate file.
	 * @param certificateKeyFile Key file.
	 * @param securityProtocols Security protocols to use.
	 * @param certificatePassphrase Key passphrase.
	 */
	public void enableSecureConnection(String certificateFile, String certificateKeyFile, SecurityProtocols securityProtocols, String certificatePassphrase) {
		// securityProtocols must not be null, since its integer value is read before the native
		// call.
		enableSecureConnectionImpl(this.getNativeResourceHandle(), certificateFile, certificateKeyFile, securityProtocols.getValue(), certificatePassphrase);
	}

	/**
	 * Sends a binary message to the rendering machine.
	 *
	 * @param buffer Message content.
	 */
	public void sendMessage(SoCpuBufferObject buffer) {
		// A null buffer is passed to native code as the zero handle.
		sendMessageImpl1(this.getNativeResourceHandle(), ((buffer != null) ? buffer.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle));
	}

	/**
	 * Sends a text message to the rendering machine.
	 *
	 * @param message Message content.
	 */
	public void sendMessage(String message) {
		sendMessageImpl(this.getNativeResourceHandle(), message);
	}

	public SoRemoteVizClient() {
		// The native instance is created first and its handle is then handed to the protected
		// constructor, which wraps fields and event handlers around it.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
    /**
     * Connect/disconnect from rendering server.
     */
	public final SoSFBool connect;
	/**
     * The server IP address.
     */
	public final SoSFString ipAddress;
	/**
     * The server port.
     */
	public final SoSFUShort port;
	/**
     * The render area name.
     */
	public final SoSFString renderAreaName;
	/**
     * Available video decoders to use.
     */
	public final SoMFEnum<VideoDecoderType> videoDecoders;
	/**
     * Additional connection parameters (key : value).
     *
     * Define the key:value list of additional parameters to be passed at the connection.
     */
	public final SoMFVec2String connectionParameters;
	/**
     * Display mode of the rendered scene.
     */
	public final SoSFEnum<DisplayModes> displayMode;
	
    /**
     * Service messages
     * This event is invoked if the service state changes.
     */
	public final SbEventHandler<ServiceMessageEventArg> onServiceMessage;
	
    /**
     * Message received.
     */
	public final SbEventHandler<MessageEventArg> onReceivedMessage;
	
    /**
     * Binary message received.
     */
	public final SbEventHandler<BinaryMessageEventArg> onReceivedBinaryMessage;
	
    /**
     * Render area resize event.
     */
	public final SbEventHandler<RenderAreaSizeEventArg> onRenderAreaResize;
	
    /**
     * Frame received.
     */
	public final SbEventHandler<FrameEventArg> onReceivedFrame;
	
    /**
     * Frame decoded.
     */
	public final SbEventHandler<FrameEventArg> onDecodedFrame;
	
    /**
     * Mouse location event.
     */
	public final SbEventHandler<MouseLocationEventArg> onMouseLocationEvent;
	
    /**
     * Mouse button event.
     */
	public final SbEventHandler<MouseButtonEventArg> onMouseButtonEvent;
	
    /**
     * Mouse wheel event
     */
	public final SbEventHandler<MouseWheelEventArg> onMouseWheelEvent;
	
    /**
     * Keyboard event.
     */
	public final SbEventHandler<KeyboardEventArg> onKeyboardEvent;
	
    /**
     * Touch event.
     */
	public final SbEventHandler<TouchEventArg> onTouchEvent;

	/**
	 * Returns `true` if the server machine is capable of image streaming
	 *
	 * @return `true` if the server machine is capable of image streaming.
	 */
	public boolean isImageStreamingSupported() {
		return isImageStreamingSupportedImpl(this.getNativeResourceHandle());
	}

	/**
	 * Retrieves the enabled security protocols.
	 *
	 * @return Security protocols enabled.
	 */
	public EnumSet<SecurityProtocols> getEnabledSecurityProtocols() {
		// Decodes the native bit mask into a set: the default secure connection enables three
		// protocols.
		return IntegerValuedEnumHelper.enumSetOf(SecurityProtocols.class, getEnabledSecurityProtocolsImpl(this.getNativeResourceHandle()));
	}
	
	/**
	 * Returns the current selected video decoder.
	 *
	 * @return current selected video decoder
	 */
	public VideoDecoderType getVideoDecoder() {
		return IntegerValuedEnumHelper.fromIntValue(SoRemoteVizClient.VideoDecoderType.class, getVideoDecoderImpl(this.getNativeResourceHandle())); }

	/**
	 * Requests to resize the render area according to the given `renderAreaSize`.
	 *
	 * @param renderAreaSize Render area size.
	 */
	public void requestRenderAreaSize(SbVec2s renderAreaSize) {
		// A null size is passed to native code as a null array.
		requestRenderAreaSizeImpl(this.getNativeResourceHandle(), ((renderAreaSize != null) ? renderAreaSize.array : null));
	}

	/**
	* Retrieves the container size.
	*
	* @return Container size.
	*/
	public SbVec2s getContainerSize() {
		// Native code fills the new vector's backing array, so the result is a snapshot of the
		// container size.
		SbVec2s arg = new SbVec2s();
		getContainerSizeImpl(this.getNativeResourceHandle(), arg.array);
		return arg;
	}

	/**
	 * Returns current stream mode.
	 *
	 * @return stream mode
	 */
	public StreamingModes getStreamingMode() {
		return IntegerValuedEnumHelper.fromIntValue(StreamingModes.class, getStreamingModeImpl(this.getNativeResourceHandle())); }

	/**
	 * Retrieves the render area size.
	 *
	 * @return Render area size.
	 */
	public SbVec2s getRenderAreaSize() {
		// Native code fills the new vector's backing array, so the result is a snapshot of the
		// render area size.
		SbVec2s arg = new SbVec2s();
		getRenderAreaSizeImpl(this.getNativeResourceHandle(), arg.array);
		return arg;
	}

	/**
	 * Method to call to check whether the current session is using secure connection.
	 *
	 * @return `true` if the current session is secure. `false` otherwise.
	 */
	public boolean isSecureConnection() {
		return isSecureConnectionImpl(this.getNativeResourceHandle());
	}

	/**
	 * Returns `true` if the server machine is capable of video streaming.
	 *
	 * @return `true` if the server machine is capable of video streaming.
	 */
	public boolean isVideoStreamingSupported() {
		return isVideoStreamingSupportedImpl(this.getNativeResourceHandle());
	}
//endregion end public API
}
