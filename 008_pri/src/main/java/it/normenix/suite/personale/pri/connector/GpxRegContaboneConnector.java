/*
 * CRUD connector for the per-contributor split rows of a registration, built on the regcontab
 * business bean and the reduced split-row DTO. GpxRegContabGestConnector creates it to use its
 * mapper in both directions: rows to DTOs when reading the grid, and DTOs to rows when saving.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORegContaboneReduct;
import it.normenix.suite.personale.pri.mapper.GpxRegContaboneMapper;
import it.saga.library.logging.Log;
import it.saga.pubblici.personale.dac.GpxDACRegcontabone;
import it.saga.pubblici.personale.impl.GpxBLGRegContab;

public class GpxRegContaboneConnector
		extends CdtCrudConnector<GpxBLGRegContab, GpxDTORegContaboneReduct, GpxDACRegcontabone, GpxRegContaboneMapper> {
	private static Log log = Log.getLog(GpxRegContabConnector.class);

	public GpxRegContaboneConnector(Class<GpxBLGRegContab> ejbClass, Class<GpxDTORegContaboneReduct> dtoClass,
 		Class<GpxDACRegcontabone> dacClass, Class<GpxRegContaboneMapper> mapper	) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);

	}

	/**
	 * Marks the same seven associations as requested that the grid query fetch-joins: split
	 * chapter, commitment, beneficiary, contributor, parent registration and the two split voice
	 * types.
	 */
	@Override
	protected void fillRequestedDetails(GpxDACRegcontabone gpxDACRegcontabone) {
		gpxDACRegcontabone.selAccimpripart("accimpripart");
		gpxDACRegcontabone.selBenripart("benripart");
		gpxDACRegcontabone.selCapitoloripart("capitoloripart");
		gpxDACRegcontabone.selContrib("contrib");
		gpxDACRegcontabone.selRegcontab("regcontab");
		gpxDACRegcontabone.selTipovociripart("tipovociripart");
		gpxDACRegcontabone.selTipovociripsiopealt("tipovociripsiopealt");
	}
	
	
}
