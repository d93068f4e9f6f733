/* USB CDC class driver header. The USB stack and the USBD APP it plugs into are not here. */
#ifndef CDC_H
#define CDC_H

#include <stdint.h>

#define CDC_COMMUNICATION_INTERFACE_CLASS (0x02U)
#define CDC_DATA_INTERFACE_CLASS (0x0AU)
#define CDC_SET_LINE_CODING (0x20U)
#define CDC_GET_LINE_CODING (0x21U)
#define CDC_SET_CONTROL_LINE_STATE (0x22U)

typedef struct CDC_LINE_CODING
{
  uint32_t baudrate;
  uint8_t stop_bits;
  uint8_t parity;
  uint8_t data_bits;
} __attribute__((packed)) CDC_LINE_CODING_t;

#endif
