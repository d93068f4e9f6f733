/* USB descriptors of the virtual COM port. The USB stack and the USBD APP that send them are not here. */
#include <stdint.h>

/* Device descriptor: USB 2.0, CDC class, 64-byte control endpoint, VID 0x058B, PID 0x0042 */
const uint8_t VCOM_DeviceDescriptor[18] =
{
  18U, 0x01U, 0x00U, 0x02U, 0x02U, 0x00U, 0x00U, 64U,
  0x8BU, 0x05U, 0x42U, 0x00U, 0x00U, 0x01U, 1U, 2U, 3U, 1U
};
