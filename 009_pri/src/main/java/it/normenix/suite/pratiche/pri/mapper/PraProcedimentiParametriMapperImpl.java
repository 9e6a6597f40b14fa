/*
 * Converts procedure-parameter records between the data-access form (PraDACProcedimentiParametri)
 * and the transfer form (PraDTOProcedimentiParametri), in both directions. Each single-object
 * method copies every field one by one. Linked users go through cdtMapper, messages through
 * msgMessagesMapper, and linked parameter, procedure and tab records are turned into lightweight
 * key references or resolved back into data-access objects. The array and list variants check for
 * null, allocate a container of the input's size and call the single-object method for each
 * element. Only the DTO-direction variants call loadUserLogCache before their loop.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiParametri;
import it.saga.pubblici.pratiche.PraDACParametri;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiParametri;
import it.saga.pubblici.pratiche.PraDACProcedimentiTab;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Mapper for PraDTOProcedimentiParametri <BR>
 *
 * Implementation of mapper that transform the it.saga.pubblici.pratiche.PraDACProcedimentiParametri in PraDTOProcedimentiParametri<BR>
 *
 */
public class PraProcedimentiParametriMapperImpl extends PraProcedimentiParametriMapper {

	/**
	 * Obtained once per instance through MapStruct's Mappers.getMapper and shared by every method
	 * below, for proxy handling, lookup, user-log conversion and reference resolution.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	/**
	 * Converts the messages container in both directions: toMsgDTOContainer when building a DTO
	 * and toMsgDacContainer when building a DAC.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

	@Override
	public PraDTOProcedimentiParametri toDTO(PraDACProcedimentiParametri dac) throws WebException {
		// A null source gives a null result, so the collection variants put null in the matching
		// slot instead of failing.
		if ( dac == null ) {
			return null;
		}
		PraDTOProcedimentiParametri praDTOProcedimentiParametri = new PraDTOProcedimentiParametri();
		// resolveProxy receives the still-empty new DTO together with the source record.
		PraDTOProcedimentiParametri target =
				cdtMapper.<PraDTOProcedimentiParametri>resolveProxy(praDTOProcedimentiParametri, dac);
		// When resolveProxy returns a non-null object, that object is returned as is and none of
		// the field copies below run on the fresh DTO.
		if ( target != null ) {
			return target;
		}
		praDTOProcedimentiParametri.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		praDTOProcedimentiParametri.setCRUD(dac.getCRUD());
		praDTOProcedimentiParametri.setPkid(dac.getPkid());
		praDTOProcedimentiParametri.setDataIns(dac.getDataIns());
		// The insert and update user fields are converted to user-log DTOs by the cdtMapper
		// instance, unlike the plain fields around them, which are copied unchanged.
		praDTOProcedimentiParametri.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		praDTOProcedimentiParametri.setDataUpd(dac.getDataUpd());
		praDTOProcedimentiParametri.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		praDTOProcedimentiParametri.setCountUpd(dac.getCountUpd());
		praDTOProcedimentiParametri.setCodiceTrasco(dac.getCodiceTrasco());
		praDTOProcedimentiParametri.setApplicazione(dac.getApplicazione());
		praDTOProcedimentiParametri.setVersione(dac.getVersione());
		praDTOProcedimentiParametri.setNote(dac.getNote());
		praDTOProcedimentiParametri.setValdef(dac.getValdef());
		praDTOProcedimentiParametri.setFlgValobb(dac.getFlgValobb());
		praDTOProcedimentiParametri.setFlgWizard(dac.getFlgWizard());
		praDTOProcedimentiParametri.setNord(dac.getNord());
		praDTOProcedimentiParametri.setFlgCessato(dac.getFlgCessato());
		praDTOProcedimentiParametri.setDatfin(dac.getDatfin());
		praDTOProcedimentiParametri.setDatini(dac.getDatini());
		// Linked entities go through the static CdtMapper.toCdtDTOPkLite, so the DTO carries a
		// reduced key reference for each one and not the full record.
		praDTOProcedimentiParametri.setParametro(CdtMapper.toCdtDTOPkLite(dac.getParametro()));
		praDTOProcedimentiParametri.setProcedimento(CdtMapper.toCdtDTOPkLite(dac.getProcedimento()));
		praDTOProcedimentiParametri.setProcedimentiTab(CdtMapper.toCdtDTOPkLite(dac.getProcedimentiTab()));
		praDTOProcedimentiParametri.setTippar(dac.getTippar());

		// Runs only after every field has been set, so it is given the fully populated DTO.
		CdtMapper.<PraDTOProcedimentiParametri>resolveToString(praDTOProcedimentiParametri, dac);
		return praDTOProcedimentiParametri;
	}

	@Override
	public PraDTOProcedimentiParametri[] toDTO(PraDACProcedimentiParametri[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// The result array has exactly as many slots as the input; for example, an input of [a,
		// null, b] maps to [dtoA, null, dtoB].
		PraDTOProcedimentiParametri[] praDTOProcedimentiParametriTmp =
		    new PraDTOProcedimentiParametri[ dacs.length ];
		// Called before any element is converted, so whatever it prepares is in place before each
		// per-element toDTO call uses toCdtDTOUserLog.
		cdtMapper.<PraDTOProcedimentiParametri, PraDACProcedimentiParametri>loadUserLogCache(
				praDTOProcedimentiParametriTmp, dacs);

		// The manual index keeps each result in the same position as its source, because the
		// for-each loop exposes no index.
		int i = 0;
		for ( PraDACProcedimentiParametri praDACProcedimentiParametri : dacs ) {
			praDTOProcedimentiParametriTmp[ i ] = toDTO(praDACProcedimentiParametri);
			i++;
		}

		return praDTOProcedimentiParametriTmp;
	}

	@Override
	public List<PraDTOProcedimentiParametri> toDTO(List<PraDACProcedimentiParametri> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PraDTOProcedimentiParametri> list =
		    new ArrayList<PraDTOProcedimentiParametri>(  dacs.size() );
		// As in the array variant, the cache is loaded before the loop. Null elements are added as
		// null, so the list keeps the input's size and order.
		cdtMapper.<PraDTOProcedimentiParametri, PraDACProcedimentiParametri>loadUserLogCache(list, dacs);
		for ( PraDACProcedimentiParametri praDACProcedimentiParametri : dacs ) {
			list.add( toDTO(praDACProcedimentiParametri) );
		}

		return list;
	}

    @Override
    public List<PraDTOProcedimentiParametri> toDTOList(PraDACProcedimentiParametri[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PraDTOProcedimentiParametri> list =
            new ArrayList<PraDTOProcedimentiParametri>(  dacs.length );
        // Same pattern for an array input with a list output: the list is presized to dacs.length
        // and the cache is loaded before conversion.
        cdtMapper.<PraDTOProcedimentiParametri, PraDACProcedimentiParametri>loadUserLogCache(list, dacs);
        for ( PraDACProcedimentiParametri praDACProcedimentiParametri : dacs ) {
            list.add( toDTO(praDACProcedimentiParametri) );
        }

        return list;
    }

    @Override
    public PraDTOProcedimentiParametri[] toDTOArray(List<PraDACProcedimentiParametri> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOProcedimentiParametri[] praDTOProcedimentiParametriTmp =
            new PraDTOProcedimentiParametri[ dacs.size() ];
        // Same pattern for a list input with an array output: the array is sized from dacs.size()
        // and filled by a running index.
        cdtMapper.<PraDTOProcedimentiParametri, PraDACProcedimentiParametri>loadUserLogCache(
                praDTOProcedimentiParametriTmp, dacs);

        int i = 0;
        for ( PraDACProcedimentiParametri praDACProcedimentiParametri : dacs ) {
            praDTOProcedimentiParametriTmp[ i ] = toDTO(praDACProcedimentiParametri);
            i++;
        }

        return praDTOProcedimentiParametriTmp;
    }

	@Override
	public PraDACProcedimentiParametri toDAC(PraDTOProcedimentiParametri dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// The target instance comes from lookup keyed on the DTO and not from a constructor, so
		// its origin depends on CdtMapper.
		PraDACProcedimentiParametri praDACProcedimentiParametri = cdtMapper.<PraDACProcedimentiParametri>lookup(dto, PraDACProcedimentiParametri.class);
		// Runs before the copies below, so any property it sets that is also assigned below is
		// overwritten by the DTO's value.
		cdtMapper.<PraDACProcedimentiParametri>resolveFakeProxy(dto, praDACProcedimentiParametri);

		praDACProcedimentiParametri.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		praDACProcedimentiParametri.setPkid(dto.getPkid());
		praDACProcedimentiParametri.setCRUD(dto.getCRUD());
		praDACProcedimentiParametri.setDataIns(dto.getDataIns());
		praDACProcedimentiParametri.setDataUpd(dto.getDataUpd());
		// In this direction the user fields become Long identifiers through resolve, whereas toDTO
		// turns them into user-log DTOs.
		praDACProcedimentiParametri.setIdUtenteIns(cdtMapper.<Long>resolve(dto.getIdUtenteIns(), Long.class));
		praDACProcedimentiParametri.setIdUtenteUpd(cdtMapper.<Long>resolve(dto.getIdUtenteUpd(), Long.class));
		praDACProcedimentiParametri.setCountUpd(dto.getCountUpd());
		// Each key reference is resolved back into its full data-access type (parameter,
		// procedure, procedure tab) through resolve with the target class.
		praDACProcedimentiParametri.setParametro(cdtMapper.<PraDACParametri>resolve(dto.getParametro(), PraDACParametri.class));
		praDACProcedimentiParametri.setProcedimento(cdtMapper.<PraDACProcedimenti>resolve(dto.getProcedimento(), PraDACProcedimenti.class));
		praDACProcedimentiParametri.setProcedimentiTab(cdtMapper.<PraDACProcedimentiTab>resolve(dto.getProcedimentiTab(), PraDACProcedimentiTab.class));
		praDACProcedimentiParametri.setDatini(dto.getDatini());
		praDACProcedimentiParametri.setDatfin(dto.getDatfin());
		praDACProcedimentiParametri.setFlgCessato(dto.getFlgCessato());
		praDACProcedimentiParametri.setNord(dto.getNord());
		praDACProcedimentiParametri.setFlgValobb(dto.getFlgValobb());
		praDACProcedimentiParametri.setValdef(dto.getValdef());
		praDACProcedimentiParametri.setNote(dto.getNote());
		praDACProcedimentiParametri.setVersione(dto.getVersione());
		praDACProcedimentiParametri.setApplicazione(dto.getApplicazione());
		praDACProcedimentiParametri.setCodiceTrasco(dto.getCodiceTrasco());
		praDACProcedimentiParametri.setFlgWizard(dto.getFlgWizard());
		praDACProcedimentiParametri.setTippar(dto.getTippar());

		// Runs last, after countUpd has been copied at the earlier setCountUpd call, so it sees
		// the copied value and its own writes are not overwritten.
		CdtMapper.<PraDACProcedimentiParametri>resolveCountUpd(dto, praDACProcedimentiParametri);
		return praDACProcedimentiParametri;
	}

	@Override
	public PraDACProcedimentiParametri[] toDAC(PraDTOProcedimentiParametri[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Array sized to the input; a null DTO element yields a null slot in the same position.
		PraDACProcedimentiParametri[] praDACProcedimentiParametriTmp =
				new PraDACProcedimentiParametri[ dtos.length ];

		int i = 0;
		for ( PraDTOProcedimentiParametri praDTOProcedimentiParametri : dtos ) {
			praDACProcedimentiParametriTmp[ i ] = toDAC(praDTOProcedimentiParametri);
			i++;
		}

		return praDACProcedimentiParametriTmp;
	}

	@Override
	public List<PraDACProcedimentiParametri> toDAC(List<PraDTOProcedimentiParametri> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Presized to the input's size; elements are appended in source order, and a null stays a
		// null.
		List<PraDACProcedimentiParametri> list = new ArrayList<PraDACProcedimentiParametri>( dtos.size() );
		for ( PraDTOProcedimentiParametri praDTOProcedimentiParametri : dtos ) {
			list.add( toDAC(praDTOProcedimentiParametri) );
		}

		return list;
	}

    @Override
    public List<PraDACProcedimentiParametri> toDACList(PraDTOProcedimentiParametri[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array input to list output, presized to dtos.length, with each element converted through
        // toDAC.
        List<PraDACProcedimentiParametri> list = new ArrayList<PraDACProcedimentiParametri>( dtos.length );
        for ( PraDTOProcedimentiParametri praDTOProcedimentiParametri : dtos ) {
            list.add( toDAC(praDTOProcedimentiParametri) );
        }

        return list;
    }

    @Override
    public PraDACProcedimentiParametri[] toDACArray(List<PraDTOProcedimentiParametri> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // List input to array output; the running index below keeps positions aligned with the
        // source list.
        PraDACProcedimentiParametri[] praDACProcedimentiParametriTmp =
                new PraDACProcedimentiParametri[ dtos.size() ];

        int i = 0;
        for ( PraDTOProcedimentiParametri praDTOProcedimentiParametri : dtos ) {
            praDACProcedimentiParametriTmp[ i ] = toDAC(praDTOProcedimentiParametri);
            i++;
        }

        return praDACProcedimentiParametriTmp;
    }

	/**
	 * Copies the same fields as toDAC, but into the caller's existing dac instead of one obtained
	 * through lookup, and returns that same instance.
	 */
	@Override
	public PraDACProcedimentiParametri copyFieldsFromDtoToDac(PraDTOProcedimentiParametri dto,
																   PraDACProcedimentiParametri dac) throws WebException {
		// A null dto returns null and leaves dac untouched. A non-null dto requires a non-null
		// dac, because its setters are called directly on it.
		if ( dto == null ) {
			return null;
		}

		// As in toDAC, this runs before the field copies, so the DTO's values win for any property
		// set in both places.
		cdtMapper.<PraDACProcedimentiParametri>resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.<Long>resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.<Long>resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setParametro(cdtMapper.<PraDACParametri>resolve(dto.getParametro(), PraDACParametri.class));
		dac.setProcedimento(cdtMapper.<PraDACProcedimenti>resolve(dto.getProcedimento(), PraDACProcedimenti.class));
		dac.setProcedimentiTab(cdtMapper.<PraDACProcedimentiTab>resolve(dto.getProcedimentiTab(), PraDACProcedimentiTab.class));
		dac.setDatini(dto.getDatini());
		dac.setDatfin(dto.getDatfin());
		dac.setFlgCessato(dto.getFlgCessato());
		dac.setNord(dto.getNord());
		dac.setFlgValobb(dto.getFlgValobb());
		dac.setValdef(dto.getValdef());
		dac.setNote(dto.getNote());
		dac.setVersione(dto.getVersione());
		dac.setApplicazione(dto.getApplicazione());
		dac.setCodiceTrasco(dto.getCodiceTrasco());
		dac.setFlgWizard(dto.getFlgWizard());
		dac.setTippar(dto.getTippar());

		// Kept after the countUpd copy, in the same order as toDAC.
		CdtMapper.<PraDACProcedimentiParametri>resolveCountUpd(dto, dac);
		return dac;
	}

}
