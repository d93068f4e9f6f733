/* USBD_VCOM APP API. The USB stack on the XMC device and the USBD APP it sits on are not here. */
#ifndef USBD_VCOM_H
#define USBD_VCOM_H

#include <stdbool.h>
#include <stdint.h>
#include "usbd_vcom_conf.h"

typedef enum USBD_VCOM_STATUS
{
  USBD_VCOM_STATUS_SUCCESS,
  USBD_VCOM_STATUS_FAILURE
} USBD_VCOM_STATUS_t;

/* The VCOM handle: the bytes sent wait in its buffer until they are received. */
typedef struct USBD_VCOM
{
  uint8_t buffer[USBD_VCOM_BUFFER_SIZE];
  uint16_t count;
  bool initialized;
} USBD_VCOM_t;

USBD_VCOM_STATUS_t USBD_VCOM_Init(USBD_VCOM_t *const handle);
USBD_VCOM_STATUS_t USBD_VCOM_SendData(USBD_VCOM_t *const handle, const uint8_t *const data, const uint16_t length);
uint16_t USBD_VCOM_BytesReceived(const USBD_VCOM_t *const handle);
USBD_VCOM_STATUS_t USBD_VCOM_ReceiveByte(USBD_VCOM_t *const handle, uint8_t *const byte);

#include "usbd_vcom_extern.h"

#endif
