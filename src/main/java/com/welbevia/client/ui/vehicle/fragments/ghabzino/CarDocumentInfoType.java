package com.welbevia.client.ui.vehicle.fragments.ghabzino;

import com.welbevia.client.domain.model.CarDocument;

/**
 * The type CarDocumentsStatusFragment parses its car document argument as: a CarDocument.
 */
public class CarDocumentInfoType extends CarDocument {
}
