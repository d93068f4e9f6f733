/* USBD_VCOM APP. The USB stack on the XMC device and the USBD APP it sits on are not here: the port loops back. */
#include <string.h>
#include "usbd_vcom.h"

USBD_VCOM_STATUS_t USBD_VCOM_Init(USBD_VCOM_t *const handle)
{
  handle->count = 0U;
  handle->initialized = true;
  return USBD_VCOM_STATUS_SUCCESS;
}

USBD_VCOM_STATUS_t USBD_VCOM_SendData(USBD_VCOM_t *const handle, const uint8_t *const data, const uint16_t length)
{
  if (!handle->initialized || (length > (USBD_VCOM_BUFFER_SIZE - handle->count)))
  {
    return USBD_VCOM_STATUS_FAILURE;
  }
  memcpy(&handle->buffer[handle->count], data, length);
  handle->count += length;
  return USBD_VCOM_STATUS_SUCCESS;
}

uint16_t USBD_VCOM_BytesReceived(const USBD_VCOM_t *const handle)
{
  return handle->count;
}

USBD_VCOM_STATUS_t USBD_VCOM_ReceiveByte(USBD_VCOM_t *const handle, uint8_t *const byte)
{
  if (handle->count == 0U)
  {
    return USBD_VCOM_STATUS_FAILURE;
  }
  *byte = handle->buffer[0];
  handle->count--;
  memmove(handle->buffer, &handle->buffer[1], handle->count);
  return USBD_VCOM_STATUS_SUCCESS;
}
